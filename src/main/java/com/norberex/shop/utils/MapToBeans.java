package com.norberex.shop.utils;

import java.lang.reflect.Field;
import java.util.Map;

public class MapToBeans {
    /**
     * 利用反射，将map映射到JavaBean
     */
    public static <T> T getObject(Map<String, Object> map, Class<T> clazz) {
        Object o = null;
        try {
            o = clazz.newInstance();
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields
            ) {
                Object value = map.get(field.getName());
                field.setAccessible(true);
                field.set(o, value);
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return (T) o;
    }
}
