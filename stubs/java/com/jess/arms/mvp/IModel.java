// Stand-in for MVPArms (me.jessyan:arms 2.5, not served here).
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
