/*
 * Reads and writes StyledTextValidationAttribute objects, which hold a name and a value string, a
 * StyledTextValidationAttributeType, and an optional boolean that may be left unset. initialise
 * must run first because it creates the four attribute marshallers that the other methods use. The
 * binary form writes name, type and value in a fixed order, then a presence flag for optional,
 * followed by the boolean only when the flag is true. The XML form writes a child node for each
 * attribute that is set, and reading dispatches on each child's name in any order.
 */
package selveria.cfmu.portal.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.StyledTextValidationAttribute;
import selveria.cfmu.portal.iem.StyledTextValidationAttributeType;

/**
 * Marshaller for the StyledTextValidationAttribute type.
 */

@SuppressWarnings({"UnusedDeclaration"})
public final class StyledTextValidationAttributeMarshaller extends ClassMarshaller
{
  // Built as a concrete, final class marshaller for StyledTextValidationAttribute.
  public static final StyledTextValidationAttributeMarshaller instance = new StyledTextValidationAttributeMarshaller(StyledTextValidationAttribute.class, false, true);

  protected StyledTextValidationAttributeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  public void initialise()
  {
    super.initialise();
    _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // The type attribute delegates to the StyledTextValidationAttributeTypeMarshaller singleton,
    // wrapped in an EnumTypeMarshaller.
    _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StyledTextValidationAttributeType>(StyledTextValidationAttributeTypeMarshaller.instance));
    _value = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // _optional is used only on the binary path; the XML methods call
    // BooleanTypeMarshaller.instance directly.
    _optional = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, selveria.cfmu.common.iem.marshaller.MarshallingContext context)
  {
    StyledTextValidationAttribute value = StyledTextValidationAttribute.class.cast(o);
    // The write order name, type, value, optional must match the read order in unmarshall.
    _name.marshall(value.getName(), stream, context);
    _type.marshall(value.getType(), stream, context);
    _value.marshall(value.getValue(), stream, context);
    {
      // isOptionalNull separates an unset value from false. When optional is unset, only the flag
      // false is written; when it is true, the flag true is written and then the value true.
      boolean notNull = !value.isOptionalNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if(notNull)
        _optional.marshall(value.getOptional(), stream, context);
    }
  }

  public StyledTextValidationAttribute unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    StyledTextValidationAttribute value = new StyledTextValidationAttribute();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(StyledTextValidationAttribute value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    value.setName((String)_name.unmarshall(stream, context));
    value.setType((StyledTextValidationAttributeType)_type.unmarshall(stream, context));
    value.setValue((String)_value.unmarshall(stream, context));
    {
      // The presence flag is read first; when it is false, setOptional is not called and optional
      // stays as the fresh object left it.
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      // Reads the boolean that _optional.marshall wrote after the flag.
      if(notNull)
        value.setOptional(_optional.unmarshallBoolean(stream, context));
    }
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    StyledTextValidationAttribute value = StyledTextValidationAttribute.class.cast(o);
    // Each attribute gets a node only when it is set, so reading never calls the setters for
    // missing attributes.
    if(value.getName() != null)
    {
      stream.startNode(Attributes.name.name());
      _name.toXml(value.getName(), stream, context);
      stream.endNode();
    }
    if(value.getType() != null)
    {
      stream.startNode(Attributes.type.name());
      _type.toXml(value.getType(), stream, context);
      stream.endNode();
    }
    if(value.getValue() != null)
    {
      stream.startNode(Attributes.value.name());
      _value.toXml(value.getValue(), stream, context);
      stream.endNode();
    }
    // optional is tested with isOptionalNull rather than a null check, which keeps an unset value
    // separate from a false one.
    if(!value.isOptionalNull())
    {
      stream.startNode(Attributes.optional.name());
      BooleanTypeMarshaller.instance.toXml(value.getOptional(), false, stream, context);
      stream.endNode();
    }
  }

  public StyledTextValidationAttribute fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    StyledTextValidationAttribute value = new StyledTextValidationAttribute();
    // Each child is entered with moveDown and left with moveUp, so the loop always tests for more
    // children from the parent.
    while(stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(StyledTextValidationAttribute value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // An unknown node name makes valueOf throw while attribute is still null; that exception is
      // swallowed and replaced below by the "No attribute" error.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case name:
          value.setName((String)_name.fromXml(stream, context));
          result = true;
          break;
        case type:
          value.setType((StyledTextValidationAttributeType)_type.fromXml(stream, context));
          result = true;
          break;
        case value:
          value.setValue((String)_value.fromXml(stream, context));
          result = true;
          break;
        case optional:
          // Passes the same false argument that toXml uses, so writing and reading the optional
          // node stay symmetric.
          value.setOptional(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e) {
      if (attribute != null) {
        // A matched name means the failure came from parsing the attribute's value, so the
        // original exception is rethrown.
        throw e;
      }
    }
    // Reached with result false only for an unknown node name, so a normal return is always true.
    if(!result)
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class StyledTextValidationAttribute");
    return result;
  }


  // These four fields are assigned in initialise and are null before it runs.
  public AttributeMarshaller<Attributes> _name;
  public AttributeMarshaller<Attributes> _type;
  public AttributeMarshaller<Attributes> _value;
  public AttributeMarshaller<Attributes> _optional;


  // Constant names are the XML node names that toXml writes and attributeFromXml matches.
  public enum Attributes
  {
    name,
    type,
    value,
    optional
  }
}
