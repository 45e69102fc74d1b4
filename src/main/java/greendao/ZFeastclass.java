/*
 * Plain holder for one row of the ZFEASTCLASS table. ZFeastclassDao fills and reads it through the
 * full constructor and the getters and setters. It has no session link and does no database work
 * itself.
 */
package greendao;

/**
 * Entity mapped to table "ZFEASTCLASS".
 */
public class ZFeastclass {

    /**
     * Maps to Z_PK. It stays null until the DAO's updateKeyAfterInsert writes the row id back
     * after an insert.
     */
    private Long id;
    private String zcode;
    private Integer zdisplayorder;
    private String zname;
    private String zparsingid;

    public ZFeastclass() {
    }

    public ZFeastclass(Long id) {
        this.id = id;
    }

    /**
     * The argument order matches the column order that ZFeastclassDao.readEntity passes, so
     * reordering either one breaks loading.
     */
    public ZFeastclass(Long id, String zcode, Integer zdisplayorder, String zname, String zparsingid) {
        this.id = id;
        this.zcode = zcode;
        this.zdisplayorder = zdisplayorder;
        this.zname = zname;
        this.zparsingid = zparsingid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getZcode() {
        return zcode;
    }

    public void setZcode(String zcode) {
        this.zcode = zcode;
    }

    public Integer getZdisplayorder() {
        return zdisplayorder;
    }

    public void setZdisplayorder(Integer zdisplayorder) {
        this.zdisplayorder = zdisplayorder;
    }

    public String getZname() {
        return zname;
    }

    public void setZname(String zname) {
        this.zname = zname;
    }

    public String getZparsingid() {
        return zparsingid;
    }

    public void setZparsingid(String zparsingid) {
        this.zparsingid = zparsingid;
    }

}
