/*
 * Holds one ZSERVICESECTION row: a primary key and a nullable ZTITLE text, both read and written
 * by ZServicesectionDao.
 */
package greendao;

/**
 * Entity mapped to table "ZSERVICESECTION".
 */
public class ZServicesection {

    /**
     * Stays null until an insert sets the row id.
     */
    private Long id;
    private String ztitle;

    public ZServicesection(Long id, String ztitle) {
        this.id = id;
        this.ztitle = ztitle;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getZtitle() {
        return ztitle;
    }

    public void setZtitle(String ztitle) {
        this.ztitle = ztitle;
    }
}
