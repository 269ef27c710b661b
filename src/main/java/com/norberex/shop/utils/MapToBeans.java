/*
 * Creates an instance of clazz with its no-argument constructor, then copies map values into the
 * class's own non-static fields by matching each field name to a map key.
 */
package com.norberex.shop.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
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
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // A field with no matching key is set to null. A primitive field given null, or a
                // value of the wrong type, makes Field.set throw IllegalArgumentException, which
                // is not caught. Inherited fields are not touched.
                Object value = map.get(field.getName());
                field.setAccessible(true);
                field.set(o, value);
            }
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return (T) o;
    }
}
