/*
 * Shows three swipeable friend-list pages with a radio group acting as tabs, and keeps the two in
 * step in both directions. initData reads "typeCard" from the launching intent. When it is 1, each
 * page is built with that card type, a name and an image; otherwise three default pages are built.
 * Swiping checks the matching button, and checking a button moves the pager. Pages 0, 1 and 2 pair
 * with the friend, class and black buttons. The view fields are filled by ButterKnife in onCreate.
 */
package com.syterio.qile.pages.maillist;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.pages.maillist.frag.MailFriendFrag;

import java.util.ArrayList;
import java.util.List;

public class MailListAty extends BaseAty {
    @BindView(R.id.ph_view)
    ViewPager ph_viewpage;
    @BindView(R.id.rb_friend)
    RadioButton rbFriend;
    @BindView(R.id.rb_class)
    RadioButton rbClass;
    @BindView(R.id.rb_black)
    RadioButton rbBlack;
    @BindView(R.id.rg_card)
    RadioGroup rgCard;
    /**
     * Read from the intent in initData. The value 1 selects the card-sharing pages; anything else
     * gives default pages.
     */
    private int typeCard=0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_mail_list);
        // Fills the @BindView fields from the layout set on the line above, so it must follow
        // setContentView or the required views are not found.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {

        mTitleView.setTitleText("好友列表");

        List<Fragment> list_fragment = new ArrayList<>();

        // A missing extra yields 0, which takes the default branch.
        typeCard=getIntent().getIntExtra("typeCard",0);
        if (typeCard==1){
            list_fragment.add(new MailFriendFrag(typeCard,"充钱那个少年","http://b.zol-img.com.cn/desk/bizhi/image/1/1680x1050/1349289433496.jpg"));
            list_fragment.add(new MailFriendFrag(typeCard,"充钱那个少年","http://b.zol-img.com.cn/desk/bizhi/image/1/1680x1050/1349289433496.jpg"));
            list_fragment.add(new MailFriendFrag(typeCard,"9527-名字","http://b.zol-img.com.cn/desk/bizhi/image/1/1680x1050/1349289433496.jpg"));

        }else {
            list_fragment.add(new MailFriendFrag());
            list_fragment.add(new MailFriendFrag());
            list_fragment.add(new MailFriendFrag());

        }
        // getItem hands out the prebuilt fragments by position. The three entries must match the
        // three buttons handled in both listeners below.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return list_fragment.get(position);
            }

            @Override
            public int getCount() {
                return list_fragment.size();

            }
        };
        ph_viewpage.setAdapter(fragmentPagerAdapter);

        ph_viewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking a button here also fires the group listener below, which then asks for
                // the page already shown. An index outside 0–2 changes no button.
                switch (position) {
                    case 0:
                        rbFriend.setChecked(true);

                        break;
                    case 1:

                        rbClass.setChecked(true);

                        break;
                    case 2:

                        rbBlack.setChecked(true);

                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        //点击事件
        rgCard.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // This is the reverse of onPageSelected. A tap moves the pager, whose
                // onPageSelected then re-checks the same button.
                switch (checkedId) {
                    case R.id.rb_friend:
                        ph_viewpage.setCurrentItem(0);
                        break;
                    case R.id.rb_class:
                        ph_viewpage.setCurrentItem(1);
                        break;
                    case R.id.rb_black:
                        ph_viewpage.setCurrentItem(2);

                        break;
                }
            }
        });

    }
}
