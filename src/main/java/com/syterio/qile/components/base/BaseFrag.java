package com.syterio.qile.components.base;

import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syterio.qile.databinding.LayoutEmptyBinding;

/**
 * Base of the app's fragments. Subclasses inflate their view in onCreateView; once it is created,
 * initView and then initData run. The loading dialog is the host activity's.
 */
public abstract class BaseFrag extends Fragment {

    protected abstract void initView(View rootView);

    protected abstract void initData();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView(view);
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onActivityResultNestedCompat(requestCode, resultCode, data);
    }

    /**
     * Receives the result of an activity this fragment started, wherever the fragment sits
     * (androidx hands a nested fragment its own results).
     */
    protected void onActivityResultNestedCompat(int requestCode, int resultCode, @Nullable Intent data) {
    }

    public void showLoading(String msg) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseAty) {
            ((BaseAty) activity).showLoading(msg);
        }
    }

    public void hideLoading() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseAty) {
            ((BaseAty) activity).hideLoading();
        }
    }

    /**
     * Shows layout_empty with the given text while the adapter has no rows.
     */
    public void setEmptyView(BaseQuickAdapter<?, ?> adapter, String text) {
        LayoutEmptyBinding binding = LayoutEmptyBinding.inflate(getLayoutInflater());
        binding.tvEmpty.setText(text);
        adapter.setEmptyView(binding.getRoot());
    }
}
