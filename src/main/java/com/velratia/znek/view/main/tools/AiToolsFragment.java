/*
 * Shows two entries that open the chat AI and translation AI screens when tapped; initView
 * attaches both click handlers through initUI.
 */
package com.velratia.znek.view.main.tools;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.velratia.znek.view.base.BaseFragment;
import com.velratia.znek.view.main.ai.ChatAiActivity;
import com.velratia.znek.view.main.ai.trans.TransAiActivity;

import unnamed.FragmentAiToolsBinding;

public class AiToolsFragment extends BaseFragment<FragmentAiToolsBinding> {

    private void initUI() {
        // Each tap starts a new activity from the host activity while this fragment stays in place
        // underneath.
        binding.chatAiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ChatAiActivity.class));
            }
        });
        binding.transAiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TransAiActivity.class));
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        initUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static AiToolsFragment newInstance() {
        return new AiToolsFragment();
    }

    @Override
    public FragmentAiToolsBinding provideViewBinding(ViewGroup container) {
        return FragmentAiToolsBinding.inflate(getLayoutInflater(),container,false);
    }



    @Override
    public void loadData() {

    }


    @Override
    public void onFragmentResume() {
        super.onFragmentResume();

    }

    @Override
    public String getPageName() {
        // Returns the same page name as ToolsFragment, so both pages report as "tools".
        return "tools";
    }
}
