/*
 * Holds one ZSERVICETODAY row and, once attached to a DaoSession, lazily loads the rows it refers
 * to. Its zservice and ztoday keys resolve to single ZService and ZToday objects through their
 * DAOs, each cached together with the key it was loaded for. getPrayers loads the ZPrayertoday
 * rows whose ZSERVICETODAY equals this row's id. Each relation getter throws DaoException when it
 * must load and no session has been set.
 */
package greendao;

import de.greenrobot.dao.DaoException;

import java.util.List;

/**
 * Entity mapped to table "ZSERVICETODAY".
 */
public class ZServicetoday {

    private Long id;
    private Long zservice;
    private Long ztoday;
    private java.util.Date ztiming;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    private ZService zService;
    /**
     * Key the cached zService was loaded for; a mismatch with zservice forces a reload.
     */
    private Long zService__resolvedKey;

    private ZToday zToday;
    private Long zToday__resolvedKey;

    /**
     * Cached result of getPrayers; null means not loaded yet.
     */
    private List<ZPrayertoday> prayers;

    public ZServicetoday(Long id, Long zservice, Long ztoday, java.util.Date ztiming) {
        this.id = id;
        this.zservice = zservice;
        this.ztoday = ztoday;
        this.ztiming = ztiming;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getZservice() {
        return zservice;
    }

    public void setZservice(Long zservice) {
        this.zservice = zservice;
    }

    public Long getZtoday() {
        return ztoday;
    }

    public void setZtoday(Long ztoday) {
        this.ztoday = ztoday;
    }

    public java.util.Date getZtiming() {
        return ztiming;
    }

    public void setZtiming(java.util.Date ztiming) {
        this.ztiming = ztiming;
    }

    /** To-one relationship, resolved on first access. */
    public ZService getZService() {
        Long __key = this.zservice;
        // Reloads when nothing is cached or zservice changed since the last load. For example, if
        // the cache holds key 3 and zservice is now 5, key 5 is loaded. A null zservice leaves the
        // resolved key null, so every call goes back to the DAO.
        if (zService__resolvedKey == null || !zService__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ZServiceDao targetDao = daoSession.getZServiceDao();
            ZService zServiceNew = targetDao.load(__key);
            synchronized (this) {
                zService = zServiceNew;
            	zService__resolvedKey = __key;
            }
        }
        return zService;
    }

    /** To-one relationship, resolved on first access. */
    public ZToday getZToday() {
        Long __key = this.ztoday;
        // Uses the same reload rule as getZService, keyed on ztoday and zToday__resolvedKey.
        if (zToday__resolvedKey == null || !zToday__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ZTodayDao targetDao = daoSession.getZTodayDao();
            ZToday zTodayNew = targetDao.load(__key);
            synchronized (this) {
                zToday = zTodayNew;
            	zToday__resolvedKey = __key;
            }
        }
        return zToday;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<ZPrayertoday> getPrayers() {
        // Unlike the to-one getters, the list is not reloaded when id changes; it is loaded once
        // and kept.
        if (prayers == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ZPrayertodayDao targetDao = daoSession.getZPrayertodayDao();
            List<ZPrayertoday> prayersNew = targetDao._queryZServicetoday_Prayers(id);
            synchronized (this) {
                // Checked again under the lock so that, if two threads loaded at once, the first
                // list stored is kept.
                if(prayers == null) {
                    prayers = prayersNew;
                }
            }
        }
        return prayers;
    }
}
