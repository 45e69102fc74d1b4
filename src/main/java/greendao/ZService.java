/*
 * Holds one ZSERVICE row: its key, a ZCODE text and a ZTIMINGINTERVALINHRS integer, each nullable.
 * ZServicetoday.getZService loads instances through ZServiceDao, using its own zservice value as
 * the key.
 */
package greendao;

/**
 * Entity mapped to table "ZSERVICE".
 */
public class ZService {

    /**
     * Null until inserted, then set from the SQLite row id.
     */
    private Long id;
    private String zcode;
    private Integer ztimingintervalinhrs;

    public ZService(Long id, String zcode, Integer ztimingintervalinhrs) {
        this.id = id;
        this.zcode = zcode;
        this.ztimingintervalinhrs = ztimingintervalinhrs;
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

    public Integer getZtimingintervalinhrs() {
        return ztimingintervalinhrs;
    }

    public void setZtimingintervalinhrs(Integer ztimingintervalinhrs) {
        this.ztimingintervalinhrs = ztimingintervalinhrs;
    }
}
