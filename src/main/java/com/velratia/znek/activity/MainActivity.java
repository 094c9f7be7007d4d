/*
 * Hosts the four main pages in one container and switches between them from the bottom bar.
 * onCreate builds every page up front, wires each tab to showPage with that tab's own index, and
 * opens the first page. showPage hides the page in front and shows the chosen one, or adds it on
 * its first visit, all in one transaction. It then recolours the tabs and records the new index in
 * current, the only state the switches share.
 */
package com.velratia.znek.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.velratia.znek.R;
import com.velratia.znek.view.main.product.ProductFragment;
import com.velratia.znek.view.main.sleep.SleepFragment;
import com.velratia.znek.view.main.tools.AiToolsFragment;
import com.velratia.znek.view.main.tools.ToolsFragment;

/**
 * The four pages behind a bottom bar. A page is added the first time its tab is picked and then
 * only shown or hidden, so BaseFragment tells it each time it comes to the front.
 */
public class MainActivity extends AppCompatActivity {
    private Fragment[] pages;
    private TextView[] tabs;
    /**
     * -1 means no page is in front yet, so the first showPage has nothing to hide.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pages = new Fragment[]{SleepFragment.newInstance(), ToolsFragment.newInstance(),
                AiToolsFragment.newInstance(), ProductFragment.newInstance()};
        tabs = new TextView[]{findViewById(R.id.tab_sleep), findViewById(R.id.tab_tools),
                findViewById(R.id.tab_ai_tools), findViewById(R.id.tab_product)};
        for (int i = 0; i < tabs.length; i++) {
            // A fresh copy on each pass, because the lambda may only capture an effectively final
            // index.
            int index = i;
            tabs[i].setOnClickListener(v -> showPage(index));
        }
        showPage(0);
    }

    private void showPage(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(pages[current]);
        }
        if (pages[index].isAdded()) {
            transaction.show(pages[index]);
        } else {
            transaction.add(R.id.main_container, pages[index]);
        }
        transaction.commit();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.base_purple : R.color.gray));
        }
        current = index;
    }
}
