/*
 * Groups a CorporateStyleName, an HTML tag string and a set of StyledTextValidationAttribute
 * entries. All three are plain fields with no checks between them.
 */
package selveria.cfmu.portal.iem;

import java.util.Set;

/**
 * Domain value, written and read by StyledTextValidationStyleMarshaller.
 */
public final class StyledTextValidationStyle
{
    private CorporateStyleName name;
    private String htmlTag;
    /**
     * Stored and returned by reference. Because the attributes lack equals and hashCode, a
     * hash-based set keeps attributes with equal fields as separate entries.
     */
    private Set<StyledTextValidationAttribute> htmlAttributeSet;

    public CorporateStyleName getName()
    {
        return name;
    }

    public void setName(CorporateStyleName name)
    {
        this.name = name;
    }

    public String getHtmlTag()
    {
        return htmlTag;
    }

    public void setHtmlTag(String htmlTag)
    {
        this.htmlTag = htmlTag;
    }

    public Set<StyledTextValidationAttribute> getHtmlAttributeSet()
    {
        return htmlAttributeSet;
    }

    public void setHtmlAttributeSet(Set<StyledTextValidationAttribute> htmlAttributeSet)
    {
        this.htmlAttributeSet = htmlAttributeSet;
    }
}
