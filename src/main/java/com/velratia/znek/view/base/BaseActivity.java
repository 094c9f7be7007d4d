/*
 * Base for screens built from a view binding. onCreate registers the screen with ActivityStack,
 * sets the binding's root as content, then calls initVariables before initView, so initView can
 * rely on what initVariables sets. onResume reports the page name to StatisticsManager, which is
 * the class's simple name unless overridden, and onDestroy takes the screen off the stack.
 */
package com.velratia.znek.view.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import unnamed.ActivityStack;
import unnamed.StatisticsManager;

/**
 * Shows the binding's root, then runs initVariables and initView. Every open screen is kept in
 * ActivityStack until it is destroyed.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        initVariables();
        initView();
    }

    public abstract VB getViewBinding();

    public void initVariables() {
    }

    public void initView() {
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.getInstance().onEvent(this, getPageName());
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
