/*
 * Converts ADQuery objects to and from a binary stream and XML, adding a nullable impactedOnly
 * flag after the superclass fields. In binary form the flag is preceded by a presence boolean so
 * that a null value survives the round trip. In XML the flag is an impactedOnly element that is
 * omitted when null. Any other element is passed to EnvReferenceLocationQueryMarshaller.
 * initialise must run before any marshalling, because it is the only place _impactedOnly is
 * assigned.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.ADQuery;

public class ADQueryMarshaller extends EnvReferenceLocationQueryMarshaller
{
  
  public static final ADQueryMarshaller instance = new ADQueryMarshaller(ADQuery.class, false, false);
  
  /** XML ELEMENTS ENUMERATION. */
  public enum Attributes {
    labelled, legend, bidPattern, impactedOnly;
  }
  
  /** PROPERTY *impactedOnly* MARSHALLER. */
  public AttributeMarshaller<Attributes> _impactedOnly;
  
  protected ADQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  
  public void initialise()
  {
    super.initialise();
    // Created after super.initialise(). Until this runs the field is null, so a marshall or
    // unmarshall call that reaches it would fail.
    _impactedOnly = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
  }
  
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    super.marshall(o, stream, context);
    
    ADQuery value = ADQuery.class.cast(o);
    
    // Presence flag first, value second. A null impactedOnly writes only false, while true writes
    // the flags true then true. The unmarshall side reads in exactly this order.
    boolean notNull = !value.isImpactedOnlyNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    
    if (notNull)
    {
	_impactedOnly.marshall(value.getImpactedOnly(), stream, context);
    }
  }
  
  public ADQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    ADQuery value = new ADQuery();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(ADQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
    
    // When the flag is false, no value follows and the setter is skipped, so impactedOnly keeps
    // whatever a new ADQuery starts with.
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull)
    {
	value.setImpactedOnly(_impactedOnly.unmarshallBoolean(stream, context));
    }
  }
  
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);
    
    ADQuery value = ADQuery.class.cast(o);
    
    // A null impactedOnly produces no element, and fromXml then leaves it unset.
    if (!value.isImpactedOnlyNull())
    {
	stream.startNode(Attributes.impactedOnly.name());
	BooleanTypeMarshaller.instance.toXml(value.getImpactedOnly(), false, stream, context);
	stream.endNode();
    }
  }
  
  public ADQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    ADQuery value = new ADQuery();
    
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  protected boolean attributeFromXml(ADQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    
    Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException for names outside the enum, leaving attribute
      // null. Names such as legend match the enum but fall to default, so result stays false and
      // the superclass handles them.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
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
      // Neither this class nor the superclass accepted the element.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "+ "ADQuery");
    }
    
    return result;
  }
  
   
}
