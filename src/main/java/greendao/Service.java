package greendao;

import de.greenrobot.dao.DaoException;

import java.util.Date;
import java.util.List;

/**
 * Row object handled by ServiceDao. Its id is also the key that links its ServiceText rows.
 */
public class Service {

    private Long id;
    private Integer ServiceID;
    private String ServiceName;
    private Date ServiceDate;
    private Date ServiceGenerationDate;
    private Integer CategoryID;
    private Integer ServiceTypeID;
    private Integer ServiceOrder;

    /** Used for active entity operations. */
    private transient DaoSession daoSession;
    /**
     * transient keeps the session and DAO out of Java serialization. A deserialized copy has both
     * null, so delete, update, refresh and a first getServiceTexts throw until __setDaoSession is
     * called again.
     */
    private transient ServiceDao myDao;

    private List<ServiceText> serviceTexts;

    public Service() {
    }

    public Service(Long id) {
        this.id = id;
    }

    public Service(Long id, Integer ServiceID, String ServiceName, Date ServiceDate, Date ServiceGenerationDate, Integer CategoryID, Integer ServiceTypeID, Integer ServiceOrder) {
        this.id = id;
        this.ServiceID = ServiceID;
        this.ServiceName = ServiceName;
        this.ServiceDate = ServiceDate;
        this.ServiceGenerationDate = ServiceGenerationDate;
        this.CategoryID = CategoryID;
        this.ServiceTypeID = ServiceTypeID;
        this.ServiceOrder = ServiceOrder;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity. myDao becomes null, and the DAO-backed calls below
        // throw DaoException.
        myDao = daoSession != null ? daoSession.getServiceDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getServiceID() {
        return ServiceID;
    }

    public void setServiceID(Integer ServiceID) {
        this.ServiceID = ServiceID;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String ServiceName) {
        this.ServiceName = ServiceName;
    }

    public Date getServiceDate() {
        return ServiceDate;
    }

    public void setServiceDate(Date ServiceDate) {
        this.ServiceDate = ServiceDate;
    }

    public Date getServiceGenerationDate() {
        return ServiceGenerationDate;
    }

    public void setServiceGenerationDate(Date ServiceGenerationDate) {
        this.ServiceGenerationDate = ServiceGenerationDate;
    }

    public Integer getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(Integer CategoryID) {
        this.CategoryID = CategoryID;
    }

    public Integer getServiceTypeID() {
        return ServiceTypeID;
    }

    public void setServiceTypeID(Integer ServiceTypeID) {
        this.ServiceTypeID = ServiceTypeID;
    }

    public Integer getServiceOrder() {
        return ServiceOrder;
    }

    public void setServiceOrder(Integer ServiceOrder) {
        this.ServiceOrder = ServiceOrder;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<ServiceText> getServiceTexts() {
        // The query runs outside the lock, so two threads may both query. Only the first result is
        // stored, and every caller then gets that same list.
        if (serviceTexts == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Thrown only while nothing is loaded yet. A list loaded earlier is still returned
                // after the entity is detached.
                throw new DaoException("Entity is detached from DAO context");
            }
            List<ServiceText> serviceTextsNew = daoSession.getServiceTextDao()._queryService_ServiceTexts(id);
            synchronized (this) {
                if(serviceTexts == null) {
                    serviceTexts = serviceTextsNew;
                }
            }
        }
        return serviceTexts;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetServiceTexts() {
        // Locked like the assignment in getServiceTexts so a reset is never overwritten halfway.
        // The next get queries again with the current id.
        serviceTexts = null;
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}. Entity must be attached to an entity context. */
    public void delete() {
        // Read into a local once so a concurrent detach cannot null it between the check and the
        // call.
        ServiceDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#update(Object)}. Entity must be attached to an entity context. */
    public void update() {
        ServiceDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#refresh(Object)}. Entity must be attached to an entity context. */
    public void refresh() {
        ServiceDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }

}
