/*
 * Base for pages that are shown and hidden within one activity. onCreateView keeps the binding,
 * and onViewCreated runs initView and then loadData. Both onResume and onHiddenChanged lead into
 * the two onFragmentResume hooks.
 */
package com.velratia.znek.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import unnamed.StatisticsManager;

/**
 * Builds the page from provideViewBinding, then runs initView and loadData. onFragmentResume runs
 * each time the page comes to the front; onFragmentResume(boolean) tells each change of visibility.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = provideViewBinding(container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadData();
    }

    public abstract VB provideViewBinding(ViewGroup container);

    public void initView() {
    }

    public abstract void loadData();

    public abstract String getPageName();

    public void onFragmentResume() {
        StatisticsManager.getInstance().onEvent(getActivity(), getPageName());
    }

    public void onFragmentResume(boolean isResume) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page hidden behind another resumes together with the activity, so it is skipped here;
        // without this check, hidden pages would report views too.
        if (!isHidden()) {
            onFragmentResume();
            onFragmentResume(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onFragmentResume();
        }
        // Unlike onResume, hiding also calls onFragmentResume(false), giving subclasses a place to
        // pause work. Only coming into view reports a page view.
        onFragmentResume(!hidden);
    }
}
