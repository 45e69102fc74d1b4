/*
 * Holds one prayer row and resolves three of its Long foreign keys to related objects on demand
 * through the attached DaoSession. zprayerblock leads to ZContent, zprayertype to ZPrayertype and
 * zinservicepart to ZServicepart. Each getter caches the loaded object together with the key it
 * was loaded for, and reloads only when that key changes. __setDaoSession must run before the
 * relation getters and before delete, update or refresh, all of which throw DaoException while the
 * entity is detached.
 */
package greendao;

import de.greenrobot.dao.DaoException;

public class ZPrayer {

    private Long id;
    private Integer zsequenceamongsiblings;
    private Long zprayerblock;
    private Long zprayertype;
    private Long zinservicepart;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ZPrayerDao myDao;

    /**
     * Cached target plus the key it was loaded for. Comparing that key with zprayerblock tells
     * getZContent whether the cache is stale.
     */
    private ZContent zContent;
    private Long zContent__resolvedKey;

    private ZPrayertype zPrayertype;
    private Long zPrayertype__resolvedKey;

    private ZServicepart zServicepart;
    private Long zServicepart__resolvedKey;


    public ZPrayer() {
    }

    public ZPrayer(Long id) {
        this.id = id;
    }

    public ZPrayer(Long id, Integer zsequenceamongsiblings, Long zprayerblock, Long zprayertype, Long zinservicepart) {
        this.id = id;
        this.zsequenceamongsiblings = zsequenceamongsiblings;
        this.zprayerblock = zprayerblock;
        this.zprayertype = zprayertype;
        this.zinservicepart = zinservicepart;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: both fields become null, and later calls that need the
        // session throw.
        myDao = daoSession != null ? daoSession.getZPrayerDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getZsequenceamongsiblings() {
        return zsequenceamongsiblings;
    }

    public void setZsequenceamongsiblings(Integer zsequenceamongsiblings) {
        this.zsequenceamongsiblings = zsequenceamongsiblings;
    }

    public Long getZprayerblock() {
        return zprayerblock;
    }

    public void setZprayerblock(Long zprayerblock) {
        this.zprayerblock = zprayerblock;
    }

    public Long getZprayertype() {
        return zprayertype;
    }

    public void setZprayertype(Long zprayertype) {
        this.zprayertype = zprayertype;
    }

    public Long getZinservicepart() {
        return zinservicepart;
    }

    public void setZinservicepart(Long zinservicepart) {
        this.zinservicepart = zinservicepart;
    }

    /** To-one relationship, resolved on first access. */
    public ZContent getZContent() {
        Long __key = this.zprayerblock;
        // Example: zprayerblock 7 with a null resolved key loads id 7 and records 7. A second call
        // finds 7 equal to 7 and returns the cache. If zprayerblock is then set to 9, the next
        // call loads 9. A null resolved key always forces a lookup.
        if (zContent__resolvedKey == null || !zContent__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ZContentDao targetDao = daoSession.getZContentDao();
            ZContent zContentNew = targetDao.load(__key);
            // The object and its key are written together under the entity's lock, the same lock
            // the setter takes, so these writes do not interleave with a setter's.
            synchronized (this) {
                zContent = zContentNew;
            	zContent__resolvedKey = __key;
            }
        }
        return zContent;
    }

    public void setZContent(ZContent zContent) {
        synchronized (this) {
            this.zContent = zContent;
            // The foreign key is taken from the target's id, so the cached object and zprayerblock
            // stay in step. Null, or a target whose id is still null, clears the key.
            zprayerblock = zContent == null ? null : zContent.getId();
             // Recording the new key as resolved stops the next getZContent from reloading over
             // the object just set.
             zContent__resolvedKey = zprayerblock;
        }
    }

    /** To-one relationship, resolved on first access. */
    public ZPrayertype getZPrayertype() {
        Long __key = this.zprayertype;
        // Same staleness check as getZContent, keyed on zprayertype.
        if (zPrayertype__resolvedKey == null || !zPrayertype__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ZPrayertypeDao targetDao = daoSession.getZPrayertypeDao();
            ZPrayertype zPrayertypeNew = targetDao.load(__key);
            synchronized (this) {
                zPrayertype = zPrayertypeNew;
            	zPrayertype__resolvedKey = __key;
            }
        }
        return zPrayertype;
    }

    public void setZPrayertype(ZPrayertype zPrayertype) {
        synchronized (this) {
            this.zPrayertype = zPrayertype;
            zprayertype = zPrayertype == null ? null : zPrayertype.getId();
             zPrayertype__resolvedKey = zprayertype;
        }
    }

    /** To-one relationship, resolved on first access. */
    public ZServicepart getZServicepart() {
        Long __key = this.zinservicepart;
        // Same staleness check, keyed on zinservicepart.
        if (zServicepart__resolvedKey == null || !zServicepart__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ZServicepartDao targetDao = daoSession.getZServicepartDao();
            ZServicepart zServicepartNew = targetDao.load(__key);
            synchronized (this) {
                zServicepart = zServicepartNew;
            	zServicepart__resolvedKey = __key;
            }
        }
        return zServicepart;
    }

    public void setZServicepart(ZServicepart zServicepart) {
        synchronized (this) {
            this.zServicepart = zServicepart;
            // Keeps zinservicepart equal to the target's id, or null when there is no target or
            // the target has no id.
            zinservicepart = zServicepart == null ? null : zServicepart.getId();
             zServicepart__resolvedKey = zinservicepart;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only through __setDaoSession, so an entity that was never attached, or was
        // detached with null, fails here before any database call.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }

}
