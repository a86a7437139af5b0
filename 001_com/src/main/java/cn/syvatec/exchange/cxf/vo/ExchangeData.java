/*
 * Holds one exchange record as twelve string fields, each reachable directly as a public field and
 * through a getter/setter pair; nothing is parsed, validated or defaulted, so a null or empty
 * value set by a caller comes back unchanged.
 */
package cn.syvatec.exchange.cxf.vo;

public class ExchangeData {
    /**
     * The fields are public, so code that writes them directly skips the setters, but both paths
     * change the same value.
     */
    public String projectid;
    public String dzjgh;
    public String gdhth;
    public String djbh;//土地登记表编号
    public String zdtzm;//宗地图编码

    public String hydm;//行业（门类标准）
    public String ytfl;//用途分类(用途标准)
    public String hblx;//摘牌合同类型 挂牌/拍卖
    public String sjyt;//设计用途
    public String syqx;//使用期限
    /**
     * Kept as raw text, so any check of the date format falls to whoever fills or reads this
     * field.
     */
    public String zzrq;//终止日期
    public String sfjnqk;//是否缴纳完出让金

    /**
     * Each accessor below pairs one-to-one with a field above and only copies the reference in or
     * out.
     */
    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public String getDzjgh() {
        return dzjgh;
    }

    public void setDzjgh(String dzjgh) {
        this.dzjgh = dzjgh;
    }

    public String getGdhth() {
        return gdhth;
    }

    public void setGdhth(String gdhth) {
        this.gdhth = gdhth;
    }

    public String getDjbh() {
        return djbh;
    }

    public void setDjbh(String djbh) {
        this.djbh = djbh;
    }

    public String getZdtzm() {
        return zdtzm;
    }

    public void setZdtzm(String zdtzm) {
        this.zdtzm = zdtzm;
    }

    public String getHydm() {
        return hydm;
    }

    public void setHydm(String hydm) {
        this.hydm = hydm;
    }

    public String getYtfl() {
        return ytfl;
    }

    public void setYtfl(String ytfl) {
        this.ytfl = ytfl;
    }

    public String getHblx() {
        return hblx;
    }

    public void setHblx(String hblx) {
        this.hblx = hblx;
    }

    public String getSjyt() {
        return sjyt;
    }

    public void setSjyt(String sjyt) {
        this.sjyt = sjyt;
    }

    public String getSyqx() {
        return syqx;
    }

    public void setSyqx(String syqx) {
        this.syqx = syqx;
    }

    public String getZzrq() {
        return zzrq;
    }

    public void setZzrq(String zzrq) {
        this.zzrq = zzrq;
    }

    public String getSfjnqk() {
        return sfjnqk;
    }

    public void setSfjnqk(String sfjnqk) {
        this.sfjnqk = sfjnqk;
    }
}
