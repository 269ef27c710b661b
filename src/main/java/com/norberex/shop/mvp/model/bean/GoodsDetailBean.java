/*
 * Gathers the data for one product detail view: promotion, brief, core goods data, comments,
 * pictures, specs, product variants, a texture panorama and a logs list. Each part is its own bean
 * type, and every field stays null until its setter runs, so views must null-check each part
 * separately.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class GoodsDetailBean {

    private PmtBean pmt;
    private BriefBean brief;
    private GoodsGoodsBean goods;
    /**
     * Despite the singular name, comment holds a list of CommentBean.
     */
    private List<CommentBean> comment;
    private List<PicBean> pic;
    private List<SpecsBean> specs;
    /**
     * Despite the singular name, product holds a list of GoodsProductBean.
     */
    private List<GoodsProductBean> product;
    private GoodsTexturepanoramaBean texturepanorama;
    private List<GoodsLogsLstBean> logsLst;


    public PmtBean getPmt() {
        return pmt;
    }

    public void setPmt(PmtBean pmt) {
        this.pmt = pmt;
    }

    public BriefBean getBrief() {
        return brief;
    }

    public void setBrief(BriefBean brief) {
        this.brief = brief;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    public List<PicBean> getPic() {
        return pic;
    }

    public void setPic(List<PicBean> pic) {
        this.pic = pic;
    }

    public List<SpecsBean> getSpecs() {
        return specs;
    }

    public void setSpecs(List<SpecsBean> specs) {
        this.specs = specs;
    }

    public List<GoodsProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<GoodsProductBean> product) {
        this.product = product;
    }

    public GoodsGoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsGoodsBean goods) {
        this.goods = goods;
    }

    public GoodsTexturepanoramaBean getTexturepanorama() {
        return texturepanorama;
    }

    public void setTexturepanorama(GoodsTexturepanoramaBean texturepanorama) {
        this.texturepanorama = texturepanorama;
    }

    public List<GoodsLogsLstBean> getLogsLst() {
        return logsLst;
    }

    public void setLogsLst(List<GoodsLogsLstBean> logsLst) {
        this.logsLst = logsLst;
    }

}
