// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.github.CymChad, JitPack only, not served here).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
