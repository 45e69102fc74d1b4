/*
 * Holds one ZTODAY row in memory: a key, a Date and a Long, each of which may be null. The fields
 * are set through the constructor or through the setters that ZTodayDao calls when it reads a
 * cursor.
 */
package greendao;

/**
 * Entity mapped to table "ZTODAY".
 */
public class ZToday {

    private Long id;
    private java.util.Date zliturgicaldate;
    /**
     * ZTodayDao writes a null in any of these fields as SQL NULL.
     */
    private Long zmusicmodecase;

    public ZToday(Long id, java.util.Date zliturgicaldate, Long zmusicmodecase) {
        this.id = id;
        this.zliturgicaldate = zliturgicaldate;
        this.zmusicmodecase = zmusicmodecase;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public java.util.Date getZliturgicaldate() {
        return zliturgicaldate;
    }

    public void setZliturgicaldate(java.util.Date zliturgicaldate) {
        this.zliturgicaldate = zliturgicaldate;
    }

    public Long getZmusicmodecase() {
        return zmusicmodecase;
    }

    public void setZmusicmodecase(Long zmusicmodecase) {
        this.zmusicmodecase = zmusicmodecase;
    }
}
