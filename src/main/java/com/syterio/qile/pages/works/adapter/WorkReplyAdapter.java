/*
 * Shows a flat, mixed list of main replies, child replies and "more" rows, picking each row's
 * layout and binding from its item type. Main and child rows show the author, time and a like
 * area. For the current user's own reply, that area deletes the reply; for anyone else's, it
 * toggles a like through supportReply. Network calls run on the io scheduler and report on the
 * main thread, and on success they update the bean and the captured views in place. Deleting a
 * main reply also removes the rows below it up to the next main reply. "More" rows only show the
 * loading or expand state stored in their bean and hand clicks to OnClickLoadMoreChildCallBack.
 */
package com.syterio.qile.pages.works.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syterio.qile.R;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.works.inter.OnClickLoadMoreChildCallBack;
import com.syterio.qile.pages.works.inter.OnCommendItemClickCallBack;
import com.syterio.qile.pages.works.model.WorkChildReplyBean;
import com.syterio.qile.pages.works.model.WorkMainReplyBean;
import com.syterio.qile.pages.works.model.WorkMoreReplyBean;
import com.syterio.qile.utils.LoadImageUtil;
import com.syterio.qile.utils.StringUtil;
import com.syterio.qile.utils.TimeUtils;
import com.syterio.qile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述 作品评论Adapter
 */
public class WorkReplyAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
	/**
	 * These values are registered in the constructor and compared with getItemViewType in convert,
	 * so each bean's getItemType must return the matching constant.
	 */
	public static final int MAIN_REPLY = 0; //主评论
	public static final int CHILD_REPLY = 1; //子评论
	public static final int MORE_REPLY = 2; //展开其他评论

	/**
	 * Both callbacks are optional: every use checks for null, so those clicks do nothing until a
	 * setter is called.
	 */
	private OnClickLoadMoreChildCallBack onClickLoadMoreChildCallBack;
	private OnCommendItemClickCallBack onCommendItemClickCallBack;


	/**
	 * The list is held by the adapter, and deleteComment removes entries from it through
	 * getData().
	 */
	public WorkReplyAdapter(List<MultiItemEntity> data) {
		super(data);
		addItemType(MAIN_REPLY, R.layout.item_reply_main);
		addItemType(CHILD_REPLY, R.layout.item_reply_child);
		addItemType(MORE_REPLY, R.layout.item_reply_more);
		//添加item类型
	}

	public void setOnClickLoadMoreChildCallBack(OnClickLoadMoreChildCallBack onClickLoadMoreChildCallBack) {
		this.onClickLoadMoreChildCallBack = onClickLoadMoreChildCallBack;
	}

	public void setOnCommendItemClickCallBack(OnCommendItemClickCallBack onCommendItemClickCallBack) {
		this.onCommendItemClickCallBack = onCommendItemClickCallBack;
	}

	@Override
	protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
		// The cast relies on each item's class matching the type it reports.
		if (helper.getItemViewType() == MAIN_REPLY) {
			final WorkMainReplyBean mainReplyBean = (WorkMainReplyBean) item;
			helper.setText(com.syterio.model.R.id.tv_content, mainReplyBean.getContent());
			helper.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onCommendItemClickCallBack != null)
						onCommendItemClickCallBack.onItemClick(mainReplyBean);
				}
			});
			LoadImageUtil.loadImageByGlideFromUrl(mContext, mainReplyBean.getAvatar(), helper.getView(com.syterio.model.R.id.img_avatar));
			TextView tvNickName = helper.getView(R.id.tv_nickname);
			TextView tvCity = helper.getView(R.id.tv_city);
			TextView tvTime = helper.getView(com.syterio.model.R.id.tv_time);
			final TextView tvLike = helper.getView(R.id.tv_like);
			final ImageView imgLike = helper.getView(R.id.img_like);
			final LinearLayout llLike = helper.getView(R.id.llLike);
			tvNickName.setText(mainReplyBean.getNickName());
			tvCity.setText(mainReplyBean.getCity());
			tvTime.setText(TimeUtils.timeToStr(mainReplyBean.getActionTime()));
			//如果是自己
			if (mainReplyBean.getUid() == UserInfoDBHelper.getUid()) {
				tvLike.setText("删除");
				imgLike.setImageResource(R.color.transparent);
			} else {
				tvLike.setText(StringUtil.getLikeCount(mainReplyBean.getSupport()));
				// A supported value of 1 means the current user has already liked this reply.
				imgLike.setImageResource(mainReplyBean.getSupported() == 1 ? R.drawable.icon_like_yes : R.drawable.icon_like_no);
			}
			// The listener reads getSupported and getLayoutPosition at tap time, so a second tap
			// sends the opposite like state, and deletion uses the row's current position after
			// earlier removals.
			llLike.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//如果是自己则是删除
					if (mainReplyBean.getUid() == UserInfoDBHelper.getUid())
						deleteComment(String.valueOf(mainReplyBean.getId()), true, mainReplyBean, helper.getLayoutPosition());
					else
						mainSupport(tvLike, imgLike, mainReplyBean, mainReplyBean.getSupported() == 1 ? false : true);
				}
			});
		} else if (helper.getItemViewType() == CHILD_REPLY) {
			final WorkChildReplyBean childCommendBean = (WorkChildReplyBean) item;
			TextView tvContent = helper.getView(com.syterio.model.R.id.tv_content);
			// getAtUID is cast to Double before comparing. A null target, or one that is the
			// current user, shows the plain content. Anyone else gets a "回复 " prefix and the
			// target's nickname, with "未知：" used when the nickname is null, put through the
			// three-color HTML format string.
			if (childCommendBean.getAtUID() == null || UserInfoDBHelper.getUid() == ((Double) childCommendBean.getAtUID()).intValue()) {
				//原内容
				tvContent.setText(childCommendBean.getContent());
			} else {
				//回复XXX内容
				tvContent.setText(Html.fromHtml(String.format(mContext.getString(R.string.three_color_66666_01aaee_666666), "回复 ",
						childCommendBean.getAtNickName() == null ? "未知：" : childCommendBean.getAtNickName() + "：", childCommendBean.getContent())));
			}
			// A child click passes the current position along with the bean, so the listener can
			// tell where in the flat list the child sits.
			helper.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onCommendItemClickCallBack != null)
						onCommendItemClickCallBack.onChildItemClick(helper.getLayoutPosition(), childCommendBean);
				}
			});
			LoadImageUtil.loadImageByGlideFromUrl(mContext, childCommendBean.getAvatar(), helper.getView(com.syterio.model.R.id.img_avatar));
			TextView tvNickName = helper.getView(R.id.tv_nickname);
			TextView tvCity = helper.getView(R.id.tv_city);
			TextView tvTime = helper.getView(com.syterio.model.R.id.tv_time);
			final TextView tvLike = helper.getView(R.id.tv_like);
			final ImageView imgLike = helper.getView(R.id.img_like);
			final LinearLayout llLike = helper.getView(R.id.llLike);
			tvNickName.setText(childCommendBean.getNickName());
			tvCity.setText(childCommendBean.getCity());
			tvTime.setText(TimeUtils.timeToStr(childCommendBean.getActionTime()));
			//如果是自己
			if (childCommendBean.getUid() == UserInfoDBHelper.getUid()) {
				tvLike.setText("删除");
				imgLike.setImageResource(R.color.transparent);
			} else {
				tvLike.setText(StringUtil.getLikeCount(childCommendBean.getSupport()));
				imgLike.setImageResource(childCommendBean.getSupported() == 1 ? R.drawable.icon_like_yes : R.drawable.icon_like_no);
			}
			// Deleting a child passes false and no main bean, so only this one row is removed.
			llLike.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//如果是自己则是删除
					if (childCommendBean.getUid() == UserInfoDBHelper.getUid())
						deleteComment(String.valueOf(childCommendBean.getId()), false, null, helper.getLayoutPosition());
					else
						childSupport(tvLike, imgLike, childCommendBean, childCommendBean.getSupported() == 1 ? false : true);
				}
			});
		} else if (helper.getItemViewType() == MORE_REPLY) {
			final TextView tvExpandNum = helper.getView(R.id.tv_expand_num);
			final ProgressBar loadingImageView = helper.getView(R.id.loadingImageView);
			final WorkMoreReplyBean moreReplyBean = (WorkMoreReplyBean) item;
			// Loading state is applied before the tip text, and both are reapplied on every bind
			// because a recycled holder keeps the previous row's visibility and text.
			setLoadingState(tvExpandNum, loadingImageView, moreReplyBean);
			setTipsText(tvExpandNum, moreReplyBean);
			// The adapter does not load children itself: the callback receives the views and the
			// bean and owns the loading and expand logic.
			tvExpandNum.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onClickLoadMoreChildCallBack != null)
						onClickLoadMoreChildCallBack.onClickMoreChild(tvExpandNum, loadingImageView, moreReplyBean);
				}
			});
		}
	}


	/**
	 * 设置点击提示语
	 * textView
	 *
	 * @param tvExpandNum
	 * @param moreCommendBean
	 */
	private void setTipsText(TextView tvExpandNum, WorkMoreReplyBean moreCommendBean) {
		// isZheDie chooses between showing an expand count and showing "收起". Before loading, the
		// count is talkCount minus the children already listed, so 10 with 3 shown gives
		// "展开剩余7条评论". After loading, it is the size of subList.
		if (moreCommendBean.isZheDie()) {
			int count = !moreCommendBean.isLoaded() ? moreCommendBean.getMianReplyBean().getTalkCount() - moreCommendBean.getMianReplyBean().getChildList().size() : moreCommendBean.getSubList().size();
			tvExpandNum.setText("展开剩余" + count + "条评论");
		} else {
			tvExpandNum.setText("收起");
		}
	}

	/**
	 * 设置加载状态
	 * TextView tvExpandNum,
	 *
	 * @param tvExpandNum
	 * @param loadingImageView
	 * @param moreReplyBean
	 */
	private void setLoadingState(TextView tvExpandNum, ProgressBar loadingImageView, WorkMoreReplyBean moreReplyBean) {
		// The text and the progress bar swap places. GONE is used so the hidden view takes no
		// space.
		if (moreReplyBean.isLoading) {
			tvExpandNum.setVisibility(View.GONE);
			loadingImageView.setVisibility(View.VISIBLE);
		} else {
			tvExpandNum.setVisibility(View.VISIBLE);
			loadingImageView.setVisibility(View.GONE);
		}
	}

	/**
	 * 点赞回复
	 */
	private void mainSupport(final TextView tv, final ImageView img, final WorkMainReplyBean reply, final boolean like) {
		// "1" is sent to like and "0" to unlike. Only a true "result" changes the bean and views.
		// Otherwise the server's "reason" is shown, and parse or read errors are only printed.
		HttpApiHelper.supportReply(reply.getId().toString(),
				like ? "1" : "0")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DisposableObserver<ResponseBody>() {
					@Override
					public void onNext(ResponseBody value) {
						try {
							JSONObject jsonObject = new JSONObject(value.string());
							if (jsonObject.optBoolean("result")) {
								if (like) {
									ToastUtils.showToast("点赞成功");
									reply.setSupported(1);
									reply.setSupport(reply.getSupport() + 1);
									img.setImageResource(R.drawable.icon_like_yes);
								} else {
									reply.setSupported(0);
									// Unliking lowers the count but never below zero, so 0 stays
									// 0.
									reply.setSupport(Math.max(reply.getSupport() - 1, 0));
									ToastUtils.showToast("已取消点赞");
									img.setImageResource(R.drawable.icon_like_no);
								}
								// The count text is refreshed on both paths from the bean, so it
								// matches the updated support value.
								tv.setText(StringUtil.getLikeCount(reply.getSupport()));
							} else {
								ToastUtils.showToast(jsonObject.optString("reason"));
							}
						} catch (JSONException | IOException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onError(Throwable e) {
						ToastUtils.errorToast(e);
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * 点赞评论
	 */
	private void childSupport(final TextView tv, final ImageView img, final WorkChildReplyBean reply, final boolean like) {
		// Works the same way as mainSupport but for a child reply bean: same request, same bean
		// and view updates, and the same zero floor on unlike.
		HttpApiHelper.supportReply(reply.getId().toString(),
				like ? "1" : "0")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DisposableObserver<ResponseBody>() {
					@Override
					public void onNext(ResponseBody value) {
						try {
							JSONObject jsonObject = new JSONObject(value.string());
							if (jsonObject.optBoolean("result")) {
								if (like) {
									ToastUtils.showToast("点赞成功");
									reply.setSupported(1);
									reply.setSupport(reply.getSupport() + 1);
									img.setImageResource(R.drawable.icon_like_yes);
								} else {
									reply.setSupported(0);
									reply.setSupport(Math.max(reply.getSupport() - 1, 0));
									ToastUtils.showToast("已取消点赞");
									img.setImageResource(R.drawable.icon_like_no);
								}
								tv.setText(StringUtil.getLikeCount(reply.getSupport()));
							} else {
								ToastUtils.showToast(jsonObject.optString("reason"));
							}
						} catch (JSONException | IOException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onError(Throwable e) {
						ToastUtils.errorToast(e);
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * 删除评论
	 */
	private void deleteComment(final String replyId, final boolean isMainComment, final WorkMainReplyBean mainReplyBean, final int position) {
		// Removes the reply on the server and then mirrors the removal in the list; a failed
		// result only shows the server's "reason".
		HttpApiHelper.deleteComment(replyId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DisposableObserver<ResponseBody>() {
					@Override
					public void onNext(ResponseBody value) {
						try {
							JSONObject jsonObject = new JSONObject(value.string());
							if (jsonObject.optBoolean("result")) {
								// The range check makes sure at least one row follows. The
								// iterator skips indices 0 through position and then removes each
								// following row that is not MAIN_REPLY, stopping at the next main
								// reply. For example, [M0, C1, C2, More3, M4] with position 0
								// becomes [M0, M4].
								if (isMainComment && position < getData().size() - 1) {
									//移除该主评论之后、下一条主评论之前的所有条目
									int i = 0;
									Iterator<MultiItemEntity> iterator = getData().iterator();
									while (iterator.hasNext()) {
										MultiItemEntity item = iterator.next();
										//跳过该item及其之前的条目
										if (i <= position) {
											i++;
											continue;
										}
										if (item.getItemType() == MAIN_REPLY) {
											break;
										} else {
											iterator.remove();
										}
									}
									// The whole list is refreshed because several rows may have
									// been removed at once.
									notifyDataSetChanged();
								}
								//不管是主评论还是子评论都要 移除列表中的数据
								WorkReplyAdapter.this.remove(position);

							} else {
								ToastUtils.showToast(jsonObject.optString("reason"));
							}
						} catch (JSONException | IOException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onError(Throwable e) {
						ToastUtils.errorToast(e);
					}

					@Override
					public void onComplete() {

					}
				});
	}
}
