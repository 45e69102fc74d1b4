/*
 * Holds one row of SERVICE_TEXT in nullable wrapper fields, so a column that is NULL in the
 * database stays null here instead of turning into 0. ServiceTextDao fills it through the full
 * constructor or the setters when reading, and reads it through the getters when writing. The
 * no-argument constructor leaves every field null. The SID value is what ServiceTextDao filters on
 * when it lists texts for one value of that column.
 */
package greendao;

/**
 * Entity mapped to table "SERVICE_TEXT".
 */
public class ServiceText {

    /**
     * Row key; stays null until the DAO inserts the entity and stores the row id SQLite assigned.
     */
    private Long id;
    private Integer ServiceTextID;
    private String ServiceText;
    private Integer ServiceTextTypeID;
    private Integer ServiceID;
    private Integer UserTypeID;
    private Integer ChoiceID;
    private Integer ServicePart;
    /**
     * A Long, unlike the Integer reference fields, matching the Long parameter that
     * ServiceTextDao's list query binds against this column.
     */
    private Long SID;

    public ServiceText() {
    }

    /**
     * Arguments follow the table's column order, which is the order ServiceTextDao.readEntity
     * passes them in.
     */
    public ServiceText(Long id, Integer ServiceTextID, String ServiceText, Integer ServiceTextTypeID, Integer ServiceID, Integer UserTypeID, Integer ChoiceID, Integer ServicePart, Long SID) {
        this.id = id;
        this.ServiceTextID = ServiceTextID;
        this.ServiceText = ServiceText;
        this.ServiceTextTypeID = ServiceTextTypeID;
        this.ServiceID = ServiceID;
        this.UserTypeID = UserTypeID;
        this.ChoiceID = ChoiceID;
        this.ServicePart = ServicePart;
        this.SID = SID;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getServiceTextID() {
        return ServiceTextID;
    }

    public void setServiceTextID(Integer ServiceTextID) {
        this.ServiceTextID = ServiceTextID;
    }

    public String getServiceText() {
        return ServiceText;
    }

    public void setServiceText(String ServiceText) {
        this.ServiceText = ServiceText;
    }

    public Integer getServiceTextTypeID() {
        return ServiceTextTypeID;
    }

    public void setServiceTextTypeID(Integer ServiceTextTypeID) {
        this.ServiceTextTypeID = ServiceTextTypeID;
    }

    public Integer getServiceID() {
        return ServiceID;
    }

    public void setServiceID(Integer ServiceID) {
        this.ServiceID = ServiceID;
    }

    public Integer getUserTypeID() {
        return UserTypeID;
    }

    public void setUserTypeID(Integer UserTypeID) {
        this.UserTypeID = UserTypeID;
    }

    public Integer getChoiceID() {
        return ChoiceID;
    }

    public void setChoiceID(Integer ChoiceID) {
        this.ChoiceID = ChoiceID;
    }

    public Integer getServicePart() {
        return ServicePart;
    }

    public void setServicePart(Integer ServicePart) {
        this.ServicePart = ServicePart;
    }

    public Long getSID() {
        return SID;
    }

    public void setSID(Long SID) {
        this.SID = SID;
    }
}
