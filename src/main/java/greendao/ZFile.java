/*
 * Plain holder for one row of the ZFILE table, a Long key plus three text columns. ZFileDao builds
 * and reads it; it holds no session and does no database work.
 */
package greendao;

/**
 * Entity mapped to table "ZFILE".
 */
public class ZFile {

    private Long id;
    private String zextension;
    private String zname;
    private String zpath;

    public ZFile() {
    }

    public ZFile(Long id) {
        this.id = id;
    }

    /**
     * The parameter order matches the columns ZFileDao.readEntity passes, with id first.
     */
    public ZFile(Long id, String zextension, String zname, String zpath) {
        this.id = id;
        this.zextension = zextension;
        this.zname = zname;
        this.zpath = zpath;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getZextension() {
        return zextension;
    }

    public void setZextension(String zextension) {
        this.zextension = zextension;
    }

    public String getZname() {
        return zname;
    }

    public void setZname(String zname) {
        this.zname = zname;
    }

    public String getZpath() {
        return zpath;
    }

    public void setZpath(String zpath) {
        this.zpath = zpath;
    }

}
