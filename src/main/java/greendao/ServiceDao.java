/*
 * Maps Service entities to and from rows of the SERVICE table through the greenDAO AbstractDao
 * base, which calls the overrides here when it inserts, updates or loads rows. bindValues writes
 * the eight fields into a compiled statement by 1-based parameter position. The two readEntity
 * methods read them back from a cursor, starting at a column offset the caller gives. Both
 * therefore depend on the column order numbered in Properties and createTable. Dates travel as
 * epoch milliseconds in INTEGER columns. When built with a session, the DAO hands that session to
 * each entity it attaches.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SERVICE".
*/
public class ServiceDao extends AbstractDao<Service, Long> {

    public static final String TABLENAME = "SERVICE";

    /**
     * Properties of entity Service.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column position that readEntity adds to the cursor
         * offset; Id is the only primary key and maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServiceID = new Property(1, Integer.class, "ServiceID", false, "SERVICE_ID");
        public final static Property ServiceName = new Property(2, String.class, "ServiceName", false, "SERVICE_NAME");
        public final static Property ServiceDate = new Property(3, java.util.Date.class, "ServiceDate", false, "SERVICE_DATE");
        public final static Property ServiceGenerationDate = new Property(4, java.util.Date.class, "ServiceGenerationDate", false, "SERVICE_GENERATION_DATE");
        public final static Property CategoryID = new Property(5, Integer.class, "CategoryID", false, "CATEGORY_ID");
        public final static Property ServiceTypeID = new Property(6, Integer.class, "ServiceTypeID", false, "SERVICE_TYPE_ID");
        public final static Property ServiceOrder = new Property(7, Integer.class, "ServiceOrder", false, "SERVICE_ORDER");
    };

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then passes null to
     * every entity it attaches.
     */
    private DaoSession daoSession;


    public ServiceDao(DaoConfig config) {
        super(config);
    }
    
    public ServiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With the "IF NOT EXISTS " prefix the statement does nothing when the table is already
        // there, instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'SERVICE' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'SERVICE_ID' INTEGER," + // 1: ServiceID
                "'SERVICE_NAME' TEXT," + // 2: ServiceName
                "'SERVICE_DATE' INTEGER," + // 3: ServiceDate
                "'SERVICE_GENERATION_DATE' INTEGER," + // 4: ServiceGenerationDate
                "'CATEGORY_ID' INTEGER," + // 5: CategoryID
                "'SERVICE_TYPE_ID' INTEGER," + // 6: ServiceTypeID
                "'SERVICE_ORDER' INTEGER);"); // 7: ServiceOrder
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SERVICE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Service entity) {
        // Bindings on a compiled statement persist between executions, so they are cleared first;
        // a null field then leaves its parameter NULL instead of keeping a value bound for an
        // earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves "_id" NULL, so on insert SQLite picks the row id for this INTEGER
        // PRIMARY KEY column, and updateKeyAfterInsert copies it back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer ServiceID = entity.getServiceID();
        if (ServiceID != null) {
            // The Integer is widened to long, since SQLiteStatement binds every integer as a
            // 64-bit value.
            stmt.bindLong(2, ServiceID);
        }
 
        String ServiceName = entity.getServiceName();
        if (ServiceName != null) {
            stmt.bindString(3, ServiceName);
        }
 
        java.util.Date ServiceDate = entity.getServiceDate();
        if (ServiceDate != null) {
            // Stored as milliseconds since the epoch; readEntity rebuilds the Date from the same
            // number, so a stored 0 comes back as the epoch instant itself.
            stmt.bindLong(4, ServiceDate.getTime());
        }
 
        java.util.Date ServiceGenerationDate = entity.getServiceGenerationDate();
        if (ServiceGenerationDate != null) {
            stmt.bindLong(5, ServiceGenerationDate.getTime());
        }
 
        Integer CategoryID = entity.getCategoryID();
        if (CategoryID != null) {
            stmt.bindLong(6, CategoryID);
        }
 
        Integer ServiceTypeID = entity.getServiceTypeID();
        if (ServiceTypeID != null) {
            stmt.bindLong(7, ServiceTypeID);
        }
 
        Integer ServiceOrder = entity.getServiceOrder();
        if (ServiceOrder != null) {
            stmt.bindLong(8, ServiceOrder);
        }
    }

    @Override
    protected void attachEntity(Service entity) {
        // The base call runs first, then the entity receives this DAO's session, which is null if
        // the one-argument constructor built the DAO.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the row slice that begins at offset; a SQL NULL
        // gives a null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Service readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its Property position, and isNull is checked first
        // because the primitive getters cannot return null, so a missing value would otherwise
        // turn into a number.
        Service entity = new Service( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // ServiceID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ServiceName
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // ServiceDate
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // ServiceGenerationDate
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // CategoryID
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // ServiceTypeID
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // ServiceOrder
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Service entity, int offset) {
        // Refreshes an existing instance in place with the same mapping as the method above, so a
        // column change must be made in both.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServiceID(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setServiceName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setServiceDate(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setServiceGenerationDate(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setCategoryID(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setServiceTypeID(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setServiceOrder(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Service entity, long rowId) {
        // Receives the row id SQLite assigned on insert and stores it, so the entity carries its
        // key from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Service entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be updated after they
        // are stored.
        return true;
    }
    
}
