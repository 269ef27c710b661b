/*
 * Renders the comment thread of one buyer show, choosing each row's layout from its eval id. An id
 * of "0" is a header row with the total count and a button to start a top-level comment. An id of
 * "-1" shows a no-permission notice, and any other id is a full comment whose replies are inflated
 * inline. Comment text is HTML-escaped, face words become drawable image tags, and the timestamp
 * is shrunk through a custom size tag. The like state comes from the bean flag or from a
 * comma-wrapped id string shared by all rows. Taps go to OnClickViewListener, and the change and
 * add methods edit the beans in place before redrawing the whole list.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.BuyerShowEvalBean;
import com.norberex.shop.mvp.model.bean.BuyerShowEvalReplyBean;
import com.norberex.shop.mvp.model.bean.BuyerShowEvalReplyGsonBean;
import com.norberex.shop.utils.CalcUtils;
import com.norberex.shop.utils.NorberexUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import org.xml.sax.XMLReader;

public class BuyerShowEvalAdapter extends BaseQuickAdapter<BuyerShowEvalBean, BaseViewHolder> {

    private Context mContext;
    private ImageLoader mImageLoader;
    /**
     * Liked eval ids are wrapped in commas, so "3,7" is stored as ",3,7,". A lookup for ",7," then
     * matches 7 but not 17. The field stays null when the constructor gets null or an empty
     * string.
     */
    private String buyershowislikestr;

    private OnClickViewListener mOnClickViewListener;

    public void setViewListener(OnClickViewListener listener) {
        this.mOnClickViewListener = listener;
    }

    public BuyerShowEvalAdapter(Context context, String _buyershowislikestr) {
        // No initial data; rows are supplied later through the base adapter.
        super(R.layout.item_buyershoweval, null);
        mContext = context;
        if (_buyershowislikestr != null && !_buyershowislikestr.equals("")) {
            buyershowislikestr = "," + _buyershowislikestr + ",";
        }
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, final BuyerShowEvalBean item) {
        final View itemBottomLine = helper.getView(R.id.itemBottomLine);
        LinearLayout topRow = helper.getView(R.id.topRow);
        LinearLayout evalRow = helper.getView(R.id.evalRow);
        LinearLayout noevalRow = helper.getView(R.id.noevalRow);
        //显示 正常评论行,0:没有评论 ;-1:非当事人无权查看
        if (item.getEval_id().equals("0")) { //0:没有评论
            itemBottomLine.setVisibility(View.GONE);
            evalRow.setVisibility(View.GONE);
            noevalRow.setVisibility(View.GONE);
            topRow.setVisibility(View.VISIBLE);
            //初始化
            if (TextUtils.isEmpty(item.getAuthor_headurl())) {
                ((ImageView) helper.getView(R.id.imgUserHeadimg)).setImageResource(R.mipmap.default_avatar_v);
            } else {
                mImageLoader.loadImage(mContext,
                        ImageConfigImpl
                                .builder()
                                .url(item.getAuthor_headurl())
                                .isCircle(true)
                                .errorPic(R.mipmap.default_avatar_v)
                                .placeholder(R.mipmap.default_avatar_v)
                                .imageView((ImageView) helper.getView(R.id.imgUserHeadimg))
                                .build());
            }




            ((TextView) helper.getView(R.id.txtTotalEval)).setText("共 " + item.getComment() + " 条评论");
            // A p_id and eval_id of "0" with an empty author ask the listener for a new top-level
            // comment on the show.
            helper.getView(R.id.toEvalSayBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickViewListener != null) {
                        //sid 主评的id 主评的id为0
                        mOnClickViewListener.onReplyClick(item.getS_id(), "0","0","");
                    }
                }
            });
        } else if (item.getEval_id().equals("-1")) { //-1:非当事人无权查看
            itemBottomLine.setVisibility(View.GONE);
            evalRow.setVisibility(View.GONE);
            topRow.setVisibility(View.GONE);
            noevalRow.setVisibility(View.VISIBLE);
        } else {
            itemBottomLine.setVisibility(View.VISIBLE);
            evalRow.setVisibility(View.VISIBLE);
            topRow.setVisibility(View.GONE);
            noevalRow.setVisibility(View.GONE);

            //初始化
            if (TextUtils.isEmpty(item.getAuthor_headurl())) {
                ((ImageView) helper.getView(R.id.imgHeadimg)).setImageResource(R.mipmap.default_avatar_v);
            } else {
                mImageLoader.loadImage(mContext,
                        ImageConfigImpl
                                .builder()
                                .url(item.getAuthor_headurl())
                                .isCircle(true)
                                .errorPic(R.mipmap.default_avatar_v)
                                .placeholder(R.mipmap.default_avatar_v)
                                .imageView((ImageView) helper.getView(R.id.imgHeadimg))
                                .build());
            }
            

            ((TextView) helper.getView(R.id.txtUserName)).setText(item.getAuthor());
            final TextView txtComment = helper.getView(R.id.txtComment);
            // An empty reply author means no "回复" prefix is added to a top-level comment.
            txtComment.setText(getHtmlTable(item.getComment(), item.getAddftime(), ""));
            txtComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The top-level comment's own id becomes the target, with p_id "0".
                    if (mOnClickViewListener != null) {
                        //sid 主评的id,pid,被回复id,被回复人
                        mOnClickViewListener.onReplyClick(item.getS_id(), "0", item.getEval_id(), item.getAuthor());
                    }
                }
            });
            //点赞数量
            if (item.getLike_total() > 0) {
                ((TextView) helper.getView(R.id.txtdjNum)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.txtdjNum)).setText(String.valueOf(item.getLike_total()));
            } else {
                ((TextView) helper.getView(R.id.txtdjNum)).setVisibility(View.GONE);
            }
            ///获取点赞状体
            ImageView djimage = helper.getView(R.id.djImg);
            // A row counts as liked if either the bean flag says so or its id is in the shared
            // liked-id string.
            int islike = 0;
            if (item.getIslike() == 1 || checkDjIsLikeByEvalId(item.getEval_id())) {
                islike = 1;
            }

            if (islike == 1) {
                djimage.setImageResource(R.mipmap.showeval_isdj);
            } else {
                djimage.setImageResource(R.mipmap.showeval_nodj);
            }
            // A final copy is captured by the listener, so a tap sends the state seen at bind
            // time: -1 to remove a like, 1 to add one.
            final int isLike = islike;
            helper.getView(R.id.layoutDj).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickViewListener != null) {
                        mOnClickViewListener.onDjClick(item.getEval_id(), "0", isLike == 1 ? -1 : 1);
                    }
                }
            });

            LinearLayout replyLayout = helper.getView(R.id.replyLayout);
            // Held views are reused, so clearing first stops a previous row's replies from piling
            // up under this one.
            replyLayout.removeAllViews();
            if (item.getReplylst() != null && item.getReplylst().size() > 0) {
                replyLayout.setVisibility(View.VISIBLE);
                int l = item.getReplylst().size();
                for (int i = 0; i < l; i++) {
                    boolean islast = false;
                    // Only the last reply is flagged, so at most one "more" link appears per
                    // comment.
                    if (l - 1 == i) islast = true;
                    replyLayout.addView(getReplyView(item, item.getReplylst().get(i), islast));
                }
            } else {
                replyLayout.setVisibility(View.GONE);
            }
        }
    }


    //循环显示回复
    View getReplyView(final BuyerShowEvalBean item, final BuyerShowEvalReplyBean ritem, boolean islast) {
        // A fresh view is inflated for each reply on every bind; nothing is recycled here.
        View view = View.inflate(mContext, R.layout.item_buyershowreplyeval, null);

        //初始化数据
        if (TextUtils.isEmpty(ritem.getAuthor_headurl())) {
            ((ImageView) view.findViewById(R.id.reply_imgHeadimg)).setImageResource(R.mipmap.default_avatar_v);
        } else {
            mImageLoader.loadImage(mContext,
                    ImageConfigImpl
                            .builder()
                            .url(ritem.getAuthor_headurl())
                            .isCircle(true)
                            .errorPic(R.mipmap.default_avatar_v)
                            .placeholder(R.mipmap.default_avatar_v)
                            .imageView((ImageView) view.findViewById(R.id.reply_imgHeadimg))
                            .build());
        }
        ((TextView) view.findViewById(R.id.reply_txtUserName)).setText(ritem.getAuthor());
        TextView txtCommentView = view.findViewById(R.id.reply_txtComment);
        txtCommentView.setText(getHtmlTable(ritem.getComment(), ritem.getAddftime(), ritem.getReply_author()));
        txtCommentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickViewListener != null) {
                    //sid 主评的id,pid,被回复id,被回复人
                    mOnClickViewListener.onReplyClick(item.getS_id(), item.getEval_id(), ritem.getEval_id(), ritem.getAuthor());
                }
            }
        });

        //点赞数量
        if (ritem.getLike_total() > 0) {
            ((TextView) view.findViewById(R.id.reply_txtdjNum)).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.reply_txtdjNum)).setText(String.valueOf(ritem.getLike_total()));
        } else {
            ((TextView) view.findViewById(R.id.reply_txtdjNum)).setVisibility(View.GONE);
        }
        ///////获取点赞状体
        ImageView djimage = view.findViewById(R.id.reply_djImg);
        int islike = 0;
        if (ritem.getIslike() == 1 || checkDjIsLikeByEvalId(ritem.getEval_id())) {
            islike = 1;
        }
        if (islike == 1) {
            djimage.setImageResource(R.mipmap.showeval_isdj);
        } else {
            djimage.setImageResource(R.mipmap.showeval_nodj);
        }
        final int isLike = islike;
        view.findViewById(R.id.reply_layoutDj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickViewListener != null) {
                    //eval_id,pid,状态【1赞，-1取消赞】
                    mOnClickViewListener.onDjClick(ritem.getEval_id(), ritem.getP_id(), isLike == 1 ? -1 : 1);
                }
            }
        });

        //查看更多回复
        TextView moreView = view.findViewById(R.id.reply_txtMore);
        // With 3 replies and a replylastid of 42, only the third reply shows the link, and tapping
        // it sends the parent id and 42. A replylastid of 0 hides the link.
        if (item.getReplylastid() > 0 && islast) {
            moreView.setVisibility(View.VISIBLE);
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnClickViewListener != null) {
                        //查看更多:主评的id，回复的id
                        mOnClickViewListener.onMoreClick(item.getEval_id(), item.getReplylastid());
                    }
                }
            });
        } else {
            moreView.setVisibility(View.GONE);
        }
        return view;
    }



    /**
     * Handles the non-standard size tag that Html.fromHtml passes on. It records the output length
     * at the opening tag, then sizes the text written since then when the closing tag arrives. A
     * single start field means nested size tags would overwrite each other.
     */
    class CustomTagHandler implements Html.TagHandler {
        // 开始下标
        private int startIndex = 0;
        // 结束下标
        private int stopIndex = 0;
        private int size;

        public CustomTagHandler(int size) {
            this.size = size;
        }

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            if (tag.toLowerCase().equals("size")) {
                if (opening) {
                    // 开始标签
                    startIndex = output.length();
                } else {
                    // 结束标签
                    stopIndex = output.length();
                    // The span covers exactly the characters emitted between the tags; here that
                    // is the timestamp.
                    output.setSpan(new AbsoluteSizeSpan(dip2px(size)), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        public int dip2px(float dpValue) {
            final float scale = mContext.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds to the nearest pixel, so 12 dp at density 3
            // gives 36.5, which becomes 36.
            return (int) (dpValue * scale + 0.5f);
        }
    }

    /**
     * Builds styled text for one comment: escaped body with face images, an optional grey reply
     * prefix, then a small grey timestamp.
     */
    private CharSequence getHtmlTable(String Comment, String time, String replyauthor) {
        //获取到所有Face的数据
        String[] facewordArr = NorberexUtils.getFaceWordArr();
        // Escaping comes first so user text cannot inject markup. The face words are escaped too,
        // so they still match inside the escaped comment.
        Comment = TextUtils.htmlEncode(Comment);
        for (int i = 0; i < facewordArr.length; i++) {
            // The array index maps to the drawable name: entry 0 becomes src 'face1', entry 1
            // becomes 'face2'. The array order must therefore match the face drawable numbering.
            Comment = Comment.replace(TextUtils.htmlEncode(facewordArr[i]), "<img src='face" + (i + 1) + "'/>");
        }

        //回复他人时加上被回复人
        if (replyauthor != null && replyauthor != "" && replyauthor.length() > 0) {
            // The reply target's name is escaped as well and shown in grey before the body.
            Comment = "回复 <font color='#AAAAAA'>" + TextUtils.htmlEncode(replyauthor) + "</font>:" + Comment;
        }
        StringBuffer sbhtml = new StringBuffer(Comment);
        // A null time is appended as the literal text "null".
        sbhtml.append(" <font color='#AAAAAA'><size>" + (time == null ? null : TextUtils.htmlEncode(time)) + "</size></font>");
        
        // Each img src is looked up as a drawable resource by name. Unknown names give a null
        // drawable, and found ones get fixed 50x50 pixel bounds regardless of density.
        return Html.fromHtml(sbhtml.toString(), new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = null;
                int id = getResourceId(source);
                if (id > 0) {
                    drawable = mContext.getResources().getDrawable(id);
                    drawable.setBounds(0, 0, 50, 50);
                }
                return drawable;
            }
        }, new CustomTagHandler(12));
    }

    /**
     * Reads the R.drawable field with the given name by reflection. Any failure, such as no such
     * field, yields 0, which getDrawable treats as "no image".
     */
    private int getResourceId(String icon) {
        try {
            Class res = R.drawable.class;
            Field field = res.getField(icon);
            return Integer.parseInt(field.get(null).toString());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Replaces the whole liked-id string with the one passed in, then updates the flag and count
     * of one comment. With a pid above 0 it finds the parent comment first, then the reply inside
     * it; otherwise it matches a top-level comment. A state of 1 sets liked, and any other value
     * clears it.
     */
    public void changeIsLike(int eval_id, int pid, int state, int djnum, String bsislikestr) {
        buyershowislikestr = "," + bsislikestr + ",";
        if (pid > 0) {//回复的点赞
            //遍历主评
            for (BuyerShowEvalBean bseitem : getData()) {
                if (bseitem.getEval_id().equals(String.valueOf(pid))) {
                    //将主评与回复 equals()则改变点赞状态
                    if (bseitem.getReplylst() != null && bseitem.getReplylst().size() > 0) {
                        for (BuyerShowEvalReplyBean rbeitem : bseitem.getReplylst()) {
                            if (rbeitem.getEval_id().equals(String.valueOf(eval_id))) {
                                rbeitem.setIslike(state == 1 ? 1 : 0);
                                rbeitem.setLike_total(djnum);
                                break;
                            }
                        }
                    }
                    // The search stops at the first parent with a matching id, whether or not a
                    // reply matched.
                    break;
                }
            }
        } else {
            //增加点赞状态和点赞数量
            for (BuyerShowEvalBean bseitem : getData()) {
                if (bseitem.getEval_id().equals(String.valueOf(eval_id))) {
                    bseitem.setIslike(state == 1 ? 1 : 0);
                    bseitem.setLike_total(djnum);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    //循环计算是否点过赞
    private boolean checkDjIsLikeByEvalId(String eval_id) {
        boolean isislike = false;
        if (buyershowislikestr != null && !buyershowislikestr.equals("")) {
            // Commas on both sides make the match exact on whole ids.
            if (buyershowislikestr.contains("," + eval_id + ",")) {
                isislike = true;
            }
        }
        return isislike;
    }

    /**
     * Appends the next page of replies to the matching parent and stores the new cursor. That
     * cursor decides whether the "more" link still shows: 0 hides it.
     */
    public void changeMoreReply(BuyerShowEvalReplyGsonBean reb) {
        for (BuyerShowEvalBean bseitem : getData()) {
            if (bseitem.getEval_id().equals(String.valueOf(reb.getEval_id()))) {
                bseitem.setReplylastid(reb.getLasteid());
                //剩余的添加到当前ArrayLst中
                bseitem.getReplylst().addAll(reb.getLst());
                break;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Applies a locally posted comment from a result map and returns its eval id. The map's
     * evaltotal is written into row 0, whose comment field is shown as the total count when that
     * row is the "0" header. Any exception is swallowed, and the method returns whatever id had
     * been set by then, "" if none.
     */
    public String addMyCommentData(Map<String, Object> tmpdata) {
        String eval_id = "";
        try {
            //刷新评论总数的
            int evaltotal = CalcUtils.formatonlyInt(tmpdata.get("evaltotal").toString());
            this.getData().get(0).setComment(String.valueOf(evaltotal));

            //查看这个eval是不是回复的，回复的要在对应的hashtable的arraylist
            int pid = -1;
            if (tmpdata.containsKey("pid")) {
                pid = CalcUtils.formatonlyInt(tmpdata.get("pid").toString());
            }
            int tmpevalid = -1;
            if (tmpdata.containsKey("evalid")) {
                tmpevalid = CalcUtils.formatonlyInt(tmpdata.get("evalid").toString());
            }
            Map<String, Object> newdata = (Map<String, Object>) tmpdata.get("newdata");
            // Either key marks the new entry as a reply. The parent is then found by the p_id
            // inside newdata, not by the pid key.
            if (pid > 0 || tmpevalid > 0) { //在回复的ArrayList加入
                BuyerShowEvalReplyBean bsebean = changeToBserBean(newdata);
                //需要的回复key，查找主评
                for (BuyerShowEvalBean bseitem : getData()) {
                    // If no parent matches, nothing is added and "" is returned.
                    if (bseitem.getEval_id().equals(bsebean.getP_id())) {
                        eval_id = bsebean.getEval_id();
                        if (bseitem.getReplylst() == null) {
                            bseitem.setReplylst(new ArrayList<BuyerShowEvalReplyBean>());
                        }
                        bseitem.getReplylst().add(bsebean);
                        break;
                    }
                }
            } else {
                BuyerShowEvalBean bsebean = changeToBseBean(newdata);
                eval_id = bsebean.getEval_id();
                // Inserting at index 1 puts the new top-level comment right after the header row.
                // This needs at least one row already present.
                getData().add(1, bsebean);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
        }
        return eval_id;
    }

    private BuyerShowEvalReplyBean changeToBserBean(Map<String, Object> tmpdata) {

        // Each id goes through CalcUtils.formatonlyInt and back to a string, the same form
        // changeIsLike and changeMoreReply compare against with String.valueOf.
        String eval_id = String.valueOf(CalcUtils.formatonlyInt(tmpdata.get("eval_id").toString()));
        String s_id = String.valueOf(CalcUtils.formatonlyInt(tmpdata.get("s_id").toString()));
        String p_id = String.valueOf(CalcUtils.formatonlyInt(tmpdata.get("p_id").toString()));
        String author_id = String.valueOf(CalcUtils.formatonlyInt(tmpdata.get("author_id").toString()));
        int like_total = CalcUtils.formatonlyInt(tmpdata.get("like_total").toString());
        int islike = CalcUtils.formatonlyInt(tmpdata.get("islike").toString());


        BuyerShowEvalReplyBean bsebean = new BuyerShowEvalReplyBean();
        bsebean.setEval_id(eval_id);
        bsebean.setS_id(s_id);
        bsebean.setP_id(p_id);
        bsebean.setAuthor_id(author_id);
        bsebean.setAuthor(tmpdata.get("author").toString());
        bsebean.setAuthor_headurl(tmpdata.get("author_headurl").toString());
        // reply_author is the only optional key; a missing one gives "" so no reply prefix is
        // drawn. Any other missing key throws, which addMyCommentData swallows.
        bsebean.setReply_author(tmpdata.containsKey("reply_author") ? tmpdata.get("reply_author").toString() : "");
        bsebean.setComment(tmpdata.get("comment").toString());
        bsebean.setAddftime(tmpdata.get("addftime").toString());
        bsebean.setLike_total(like_total);
        // Any value other than 1 is stored as not liked.
        bsebean.setIslike(islike == 1 ? 1 : 0);

        return bsebean;
    }

    private BuyerShowEvalBean changeToBseBean(Map<String, Object> tmpdata) {

        String eval_id = String.valueOf(CalcUtils.formatonlyInt(tmpdata.get("eval_id").toString()));
        String s_id = String.valueOf(CalcUtils.formatonlyInt(tmpdata.get("s_id").toString()));
        String p_id = String.valueOf(CalcUtils.formatonlyInt(tmpdata.get("p_id").toString()));
        String author_id = String.valueOf(CalcUtils.formatonlyInt(tmpdata.get("author_id").toString()));
        int like_total = CalcUtils.formatonlyInt(tmpdata.get("like_total").toString());
        int islike = CalcUtils.formatonlyInt(tmpdata.get("islike").toString());
        // This cursor decides whether the last reply shows the "more" link; 0 hides it.
        int replylastid = CalcUtils.formatonlyInt(tmpdata.get("replylastid").toString());

        BuyerShowEvalBean bsebean = new BuyerShowEvalBean();
        bsebean.setEval_id(eval_id);
        bsebean.setS_id(s_id);
        bsebean.setP_id(p_id);
        bsebean.setAuthor_id(author_id);
        bsebean.setAuthor(tmpdata.get("author").toString());
        bsebean.setAuthor_headurl(tmpdata.get("author_headurl").toString());
        bsebean.setComment(tmpdata.get("comment").toString());
        bsebean.setAddftime(tmpdata.get("addftime").toString());
        bsebean.setLike_total(like_total);
        bsebean.setIslike(islike == 1 ? 1 : 0);
        bsebean.setReplylastid(replylastid);
        //初始化数组
        bsebean.setReplylst(new ArrayList<BuyerShowEvalReplyBean>());
        return bsebean;
    }

    /**
     * Tap callbacks. onReplyClick gets the show id, parent id, target id and target author.
     * onDjClick gets a state of 1 to like or -1 to unlike. onMoreClick gets the parent id and the
     * reply cursor.
     */
    public interface OnClickViewListener {
        void onReplyClick(String s_id, String p_id, String eval_id, String author);

        void onDjClick(String eval_id, String p_id, int state);

        void onMoreClick(String eval_id, int replaylastidv);
    }
}
