/*
 * Converts AupMetadata objects to and from a binary stream and XML by adding a date property after
 * the fields MetadataMarshaller handles. The date is written through the type marshaller obtained
 * from DateMarshaller. initialise must therefore run before use, because it is the only place
 * _date is created. In XML the date becomes a date child element, skipped when null. Other
 * elements go to the superclass, and an element nobody accepts ends parsing with an
 * IllegalArgumentException.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.map.AupMetadata;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class AupMetadataMarshaller extends MetadataMarshaller
{
  
  public static final AupMetadataMarshaller instance = new AupMetadataMarshaller(AupMetadata.class, false, false);
  
  /** XML ELEMENTS ENUMERATION. */
  public enum Attributes {
    id, validityPeriod, date;
  }
  
  /** PROPERTY *date* MARSHALLER. */
  public AttributeMarshaller<Attributes> _date;
  
  protected AupMetadataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  
  public void initialise()
  {
    super.initialise();
    // Reuses DateMarshaller's type marshaller, so the date is encoded the same way wherever that
    // marshaller is used.
    _date = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
  }
  
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    super.marshall(o, stream, context);
    
    AupMetadata value = AupMetadata.class.cast(o);
    
    // Written after the superclass fields; the protected unmarshall reads it in the same position.
    _date.marshall(value.getDate(), stream, context);
  }
  
  public AupMetadata unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    AupMetadata value = new AupMetadata();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(AupMetadata value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
    // The attribute marshaller returns Object, so the result is cast to the domain Date type the
    // setter expects.
    value.setDate((selveria.cfmu.cua.domain.Date) _date.unmarshall(stream, context));
  }
  
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);
    
    AupMetadata value = AupMetadata.class.cast(o);
    
    // With no date, no element is written and fromXml leaves the property unset.
    if (value.getDate() != null)
    {
	stream.startNode(Attributes.date.name());
	_date.toXml(value.getDate(), stream, context);
	stream.endNode();
    }
  }
  
  public AupMetadata fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    AupMetadata value = new AupMetadata();
    
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  protected boolean attributeFromXml(AupMetadata value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    
    Attributes attribute = null;
    try
    {
      // A name not in the enum throws here with attribute still null. id and validityPeriod match
      // but fall to default, so result stays false and the superclass handles them.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case date: value.setDate((selveria.cfmu.cua.domain.Date) _date.fromXml(stream, context)); result = true; break;
      default:
      }
    }
    catch (IllegalArgumentException x) {
      // Only a value-parsing failure on a matched element is propagated; a failed name lookup
      // falls through to the superclass.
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
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "+ "AupMetadata");
    }
    
    return result;
  }
  
   
}
