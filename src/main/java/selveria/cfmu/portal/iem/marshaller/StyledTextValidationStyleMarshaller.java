/*
 * Reads and writes StyledTextValidationStyle objects, which hold a CorporateStyleName, an HTML tag
 * string and a set of StyledTextValidationAttribute, in binary and XML form. initialise must run
 * first because it builds the three attribute marshallers from the other marshallers in this
 * package, and every other method relies on them. The binary form writes name, htmlTag and
 * htmlAttributeSet in a fixed order that unmarshall reads back identically. The XML form writes a
 * child node for each non-null attribute, and fromXml reads children in any order by matching each
 * node name against the Attributes constants.
 */
package selveria.cfmu.portal.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.CorporateStyleName;
import selveria.cfmu.portal.iem.StyledTextValidationAttribute;
import selveria.cfmu.portal.iem.StyledTextValidationStyle;

import java.util.Set;

/**
 * Marshaller for the StyledTextValidationStyle type.
 */

@SuppressWarnings({"UnusedDeclaration"})
public final class StyledTextValidationStyleMarshaller extends ClassMarshaller
{
  // Built as a concrete, final class marshaller for StyledTextValidationStyle.
  public static final StyledTextValidationStyleMarshaller instance = new StyledTextValidationStyleMarshaller(StyledTextValidationStyle.class, false, true);

  protected StyledTextValidationStyleMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  public void initialise()
  {
    super.initialise();
    // The name attribute delegates to the CorporateStyleNameMarshaller singleton, wrapped in an
    // EnumTypeMarshaller.
    _name = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CorporateStyleName>(CorporateStyleNameMarshaller.instance));
    _htmlTag = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // Set elements are handled by the marshaller returned from getTypeMarshaller() on the
    // StyledTextValidationAttributeMarshaller singleton, wrapped in a SetTypeMarshaller.
    _htmlAttributeSet = new AttributeMarshaller<Attributes>(new SetTypeMarshaller<StyledTextValidationAttribute>(StyledTextValidationAttributeMarshaller.instance.getTypeMarshaller()));
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    StyledTextValidationStyle value = StyledTextValidationStyle.class.cast(o);
    _name.marshall(value.getName(), stream, context);
    _htmlTag.marshall(value.getHtmlTag(), stream, context);
    // The set is written last, matching the read order in unmarshall.
    _htmlAttributeSet.marshall(value.getHtmlAttributeSet(), stream, context);
  }

  public StyledTextValidationStyle unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    StyledTextValidationStyle value = new StyledTextValidationStyle();
    unmarshall(value, stream, context);
    // Reading is delegated to the protected overload, which fills the given instance.
    return value;
  }

  protected void unmarshall(StyledTextValidationStyle value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    value.setName((CorporateStyleName)_name.unmarshall(stream, context));
    value.setHtmlTag((String)_htmlTag.unmarshall(stream, context));
    // The cast to a generic Set is unchecked, so the element type is not verified here.
    value.setHtmlAttributeSet((Set<StyledTextValidationAttribute>)_htmlAttributeSet.unmarshall(stream, context));
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    StyledTextValidationStyle value = StyledTextValidationStyle.class.cast(o);
    // A null attribute is skipped entirely, so fromXml never calls its setter.
    if(value.getName() != null)
    {
      stream.startNode(Attributes.name.name());
      _name.toXml(value.getName(), stream, context);
      stream.endNode();
    }
    if(value.getHtmlTag() != null)
    {
      stream.startNode(Attributes.htmlTag.name());
      _htmlTag.toXml(value.getHtmlTag(), stream, context);
      stream.endNode();
    }
    // Only a null set is skipped; an empty non-null set still produces an htmlAttributeSet node.
    if(value.getHtmlAttributeSet() != null)
    {
      stream.startNode(Attributes.htmlAttributeSet.name());
      _htmlAttributeSet.toXml(value.getHtmlAttributeSet(), stream, context);
      stream.endNode();
    }
  }

  public StyledTextValidationStyle fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    StyledTextValidationStyle value = new StyledTextValidationStyle();
    // Each child is entered with moveDown and left with moveUp, so every hasMoreChildren test runs
    // from the parent node.
    while(stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(StyledTextValidationStyle value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // An unknown node name makes valueOf throw while attribute is still null; that exception is
      // swallowed so the "No attribute" error below reports the node name.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case name:
          value.setName((CorporateStyleName)_name.fromXml(stream, context));
          result = true;
          break;
        case htmlTag:
          value.setHtmlTag((String)_htmlTag.fromXml(stream, context));
          result = true;
          break;
        case htmlAttributeSet:
          // The set read from XML is stored as returned, under the same unchecked cast used on the
          // binary path.
          value.setHtmlAttributeSet((Set<StyledTextValidationAttribute>)_htmlAttributeSet.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e) {
      if (attribute != null) {
        // A matched name means the failure came from reading that attribute's content, so the
        // original exception is rethrown.
        throw e;
      }
    }
    // result is false only for an unrecognised node name, so any value returned is true.
    if(!result)
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class StyledTextValidationStyle");
    return result;
  }


  // These three fields are assigned in initialise and are null until it runs.
  public AttributeMarshaller<Attributes> _name;
  public AttributeMarshaller<Attributes> _htmlTag;
  public AttributeMarshaller<Attributes> _htmlAttributeSet;


  // Constant names are the XML node names, so renaming a constant changes the XML format in both
  // directions.
  public enum Attributes
  {
    name,
    htmlTag,
    htmlAttributeSet
  }
}
