/*
 * Holds a ZPRAYERTYPE row, which carries only its primary key.
 */
package greendao;

/**
 * Entity mapped to table "ZPRAYERTYPE".
 */
public class ZPrayertype {

    private Long id;

    public ZPrayertype(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
