/*
 * Holds one ZPRAYERTODAY row: its key and a nullable ZSERVICETODAY value, which the DAO's
 * relationship query uses to group rows under a ZServicetoday.
 */
package greendao;

/**
 * Entity mapped to table "ZPRAYERTODAY".
 */
public class ZPrayertoday {

    private Long id;
    private Long zservicetoday;

    public ZPrayertoday(Long id, Long zservicetoday) {
        this.id = id;
        this.zservicetoday = zservicetoday;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getZservicetoday() {
        return zservicetoday;
    }

    public void setZservicetoday(Long zservicetoday) {
        this.zservicetoday = zservicetoday;
    }
}
