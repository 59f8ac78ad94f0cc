/*
 * One row of a role table: for a given MCDMUserCategory and MCDMCoordinationLevel it names an
 * MCDMRole. MCDMMeasureCoordinationLevelInfo holds an array of these in rolesPerUserCategories,
 * and nothing here prevents two rows with the same category and level.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by MCDMRolePerUserCategoryMarshaller.
 */
public class MCDMRolePerUserCategory
{
    private MCDMUserCategory userCategory;
    private MCDMCoordinationLevel coordinationLevel;
    private MCDMRole role;

    public MCDMUserCategory getUserCategory()
    {
        return userCategory;
    }

    public void setUserCategory(MCDMUserCategory userCategory)
    {
        this.userCategory = userCategory;
    }

    public MCDMCoordinationLevel getCoordinationLevel()
    {
        return coordinationLevel;
    }

    public void setCoordinationLevel(MCDMCoordinationLevel coordinationLevel)
    {
        this.coordinationLevel = coordinationLevel;
    }

    public MCDMRole getRole()
    {
        return role;
    }

    public void setRole(MCDMRole role)
    {
        this.role = role;
    }
}
