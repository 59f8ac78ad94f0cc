/*
 * Converts ASQuery objects to and from a binary stream and XML. After the superclass fields it
 * adds an array of AirspaceType values, an array of strings and a nullable impactedOnly flag. The
 * binary form writes them in that order, and unmarshall must read them in the same order. Only
 * impactedOnly has an explicit presence boolean; the two arrays are passed straight to their
 * attribute marshallers. In XML each non-null property becomes a named child element, and anything
 * not listed in Attributes is passed to EnvReferenceLocationQueryMarshaller. initialise must run
 * first, since it is the only place the three attribute marshallers are created.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.AirspaceType;
import selveria.cfmu.cua.domain.map.ASQuery;
import selveria.cfmu.cua.domain.marshaller.env.AirspaceTypeMarshaller;

public class ASQueryMarshaller extends EnvReferenceLocationQueryMarshaller
{
  
  public static final ASQueryMarshaller instance = new ASQueryMarshaller(ASQuery.class, false, false);
  
  /** XML ELEMENTS ENUMERATION. */
  public enum Attributes {
    labelled, legend, bidPattern, types, strTypes, impactedOnly;
  }
  
  /** PROPERTY *types* MARSHALLER. */
  public AttributeMarshaller<Attributes> _types;
  
  /** PROPERTY *strTypes* MARSHALLER. */
  public AttributeMarshaller<Attributes> _strTypes;
  
  /** PROPERTY *impactedOnly* MARSHALLER. */
  public AttributeMarshaller<Attributes> _impactedOnly;
  
  protected ASQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  
  public void initialise()
  {
    super.initialise();
    // The array marshaller wraps an enum marshaller built on AirspaceTypeMarshaller, so each
    // element is handled as an AirspaceType.
    _types = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(AirspaceTypeMarshaller.instance)));
    _strTypes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    _impactedOnly = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
  }
  
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    super.marshall(o, stream, context);
    
    ASQuery value = ASQuery.class.cast(o);
    
    // The order here, types then strTypes then the impactedOnly flag and value, is the binary
    // layout. Reordering it without changing unmarshall would shift every later field.
    _types.marshall(value.getTypes(), stream, context);
    _strTypes.marshall(value.getStrTypes(), stream, context);
    boolean notNull = !value.isImpactedOnlyNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    
    if (notNull)
    {
	_impactedOnly.marshall(value.getImpactedOnly(), stream, context);
    }
  }
  
  public ASQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    ASQuery value = new ASQuery();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(ASQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
    // The attribute marshallers return Object, so the results are cast to the array types the
    // setters take.
    value.setTypes((AirspaceType[]) _types.unmarshall(stream, context));
    value.setStrTypes((String[]) _strTypes.unmarshall(stream, context));
    
    // For example, a false flag means no impactedOnly value was written, so nothing more is read
    // and the setter is not called.
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull)
    {
	value.setImpactedOnly(_impactedOnly.unmarshallBoolean(stream, context));
    }
  }
  
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);
    
    ASQuery value = ASQuery.class.cast(o);
    
    // A null array writes no element, and fromXml then leaves that property untouched.
    if (value.getTypes() != null)
    {
	stream.startNode(Attributes.types.name());
	_types.toXml(value.getTypes(), stream, context);
	stream.endNode();
    }
    if (value.getStrTypes() != null)
    {
	stream.startNode(Attributes.strTypes.name());
	_strTypes.toXml(value.getStrTypes(), stream, context);
	stream.endNode();
    }
    if (!value.isImpactedOnlyNull())
    {
	stream.startNode(Attributes.impactedOnly.name());
	BooleanTypeMarshaller.instance.toXml(value.getImpactedOnly(), false, stream, context);
	stream.endNode();
    }
  }
  
  public ASQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    ASQuery value = new ASQuery();
    
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  protected boolean attributeFromXml(ASQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    
    Attributes attribute = null;
    try
    {
      // A name outside the enum makes valueOf throw with attribute still null. Names such as
      // labelled or bidPattern match but hit default, so result stays false and the superclass
      // gets them.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case types: value.setTypes((AirspaceType[]) _types.fromXml(stream, context)); result = true; break;
      case strTypes: value.setStrTypes((String[]) _strTypes.fromXml(stream, context)); result = true; break;
      case impactedOnly: value.setImpactedOnly(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); result = true; break;
      default:
      }
    }
    catch (IllegalArgumentException x) {
      if (attribute != null) {
        throw x;
      }
    }
    
    if (!result)
    {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result)
    {
      // For example, a child named depth ends the parse with "No attribute depth in class
      // ASQuery".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "+ "ASQuery");
    }
    
    return result;
  }
  
   
}
