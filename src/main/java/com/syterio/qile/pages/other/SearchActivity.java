/*
 * Search screen that keeps a keyword history. Each non-empty search text is added to a string set,
 * which is saved as JSON under "search" in the private "CONFIG" SharedPreferences. The set is read
 * back when the view is set up and fills the history list. Because it is a set, a keyword is
 * stored only once, and the list follows the set's iteration order rather than entry order.
 */
package com.syterio.qile.pages.other;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.pages.other.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SearchActivity extends BaseAty {
    /**
     * Replaced by the stored set in initView when history exists, so new keywords are added to the
     * saved ones instead of overwriting them.
     */
    private HashSet<String> set_keyWord = new HashSet<>();
    private String keyword;
    private List<String> list_local = new ArrayList<>();

    @Override
    protected void initData() {

    }

    public SearchActivity() {
        keyword = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("搜一搜");
        EditText et_search = findViewById(R.id.et_search);
        ImageView iv_search = findViewById(R.id.iv_search);
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only zero-length text is rejected; a string of spaces still counts as a keyword.
                if (TextUtils.isEmpty(et_search.getText().toString())) {
                    Toast.makeText(SearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                } else {
                    keyword = et_search.getText().toString();
                    set_keyWord.add(keyword);
                    // The whole set is written back on every search; e.g. searching "tea" twice
                    // leaves one "tea" in storage.
                    setSearch(SearchActivity.this, new Gson().toJson(set_keyWord));
                    et_search.setText("");

                }

            }
        });
        RecyclerView recycleviewSearchHistory = findViewById(R.id.recycleview_search_history);
        LinearLayout ll_search_history = findViewById(R.id.ll_search_history);
        // An empty string is also the default when nothing was saved, so a first launch hides the
        // history section.
        if (TextUtils.isEmpty(getSearch(SearchActivity.this))) {
            ll_search_history.setVisibility(View.GONE);
        } else {
            String search = getSearch(SearchActivity.this);
            set_keyWord = new Gson().fromJson(search, new TypeToken<HashSet<String>>() {
            }.getType());
            if (set_keyWord.size() > 0) {
                for (String str : set_keyWord) {
                    list_local.add(str);
                }

            }
            SearchAdapter adapter = new SearchAdapter(SearchActivity.this, list_local);
            recycleviewSearchHistory.setAdapter(adapter);
            recycleviewSearchHistory.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    private void setSearch(Context context, String search) {
        SharedPreferences.Editor config = context.getSharedPreferences("CONFIG", Context.MODE_PRIVATE).edit();
        config.putString("search", search);
        // commit writes synchronously on the calling thread, and its boolean result is not
        // checked.
        config.commit();
    }

    private String getSearch(Context context) {
        return context.getSharedPreferences("CONFIG", Context.MODE_PRIVATE)
                .getString("search", "");
    }
}
