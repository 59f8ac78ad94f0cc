/*
 * Converts Capabilities objects to and from a binary stream and an XML tree. initialise builds one
 * attribute marshaller per field and must run before any conversion method, since each of them
 * reads those fields. The binary form is positional, so marshall and unmarshall must keep the same
 * field order: the query map, then a presence flag and an optional int for the width, then the
 * same pair for the height. The XML form is keyed by child node name, so the order of children
 * does not matter on reading.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.FreeTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.Capabilities;

import java.util.Map;

public class CapabilitiesMarshaller 
  extends ClassMarshaller
{
  /**
   * These names are written as XML child node names and matched again by Attributes.valueOf when
   * XML is read back.
   */
  public enum Attributes 
  {
    allowedQueries,
    maxWidth,
    maxHeight
  };

  public final static CapabilitiesMarshaller instance = new CapabilitiesMarshaller(Capabilities.class, false, false);    
  
  protected CapabilitiesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  
  /**
   * These stay null until initialise runs. _maxWidth and _maxHeight are only used for binary data,
   * while toXml and fromXml call IntTypeMarshaller.instance directly for those two fields.
   */
  public AttributeMarshaller<Attributes> _allowedQueries;
  public AttributeMarshaller<Attributes> _maxWidth;
  public AttributeMarshaller<Attributes> _maxHeight;
    
  public void initialise()
  {
    super.initialise();
    // The map goes through a generic free-type marshaller, so its keys and values are not typed
    // here, and readers cast the result back to a raw Map.
    _allowedQueries = new AttributeMarshaller<Attributes>(new FreeTypeMarshaller(Map.class));
    _maxWidth = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _maxHeight = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
  }
  
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
  {
    final Capabilities value = Capabilities.class.cast(o);
    _allowedQueries.marshall(value.getAllowedQueries(),stream, context);
    // Each optional int is preceded by a boolean flag. Example: width 800 and no height writes the
    // map, true, 800, false, and nothing more for the height.
    boolean notNull = !value.isMaxWidthNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull)
    {    
      _maxWidth.marshall(value.getMaxWidth(),stream, context);
    }
    notNull = !value.isMaxHeightNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull)
    {    
      _maxHeight.marshall(value.getMaxHeight(),stream, context);
    }
  }

  @Override
  public Capabilities unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) 
  {
    final Capabilities value = new Capabilities();
    unmarshall(value,stream,context);
    return value;
  }
  
  protected void unmarshall(final Capabilities value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
  {
    // This reads in exactly the order marshall wrote. A false flag skips the int, so the matching
    // setter is not called and the field keeps whatever new Capabilities gave it.
    value.setAllowedQueries((Map)_allowedQueries.unmarshall(stream,context));
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull)
    {    
      value.setMaxWidth(_maxWidth.unmarshallInt(stream,context));
    }
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull)
    {    
      value.setMaxHeight(_maxHeight.unmarshallInt(stream,context));
    }
  }
    
  @Override
  @SuppressWarnings("rawtypes")
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    final Capabilities value = Capabilities.class.cast(o);
    // A field with no value gets no child node at all, and fromXml reads that back by never
    // calling its setter.
    if (value.getAllowedQueries()!=null)
    {
      stream.startNode(Attributes.allowedQueries.name());
      _allowedQueries.toXml(value.getAllowedQueries(),stream,context);
      stream.endNode();
    }
    if (!value.isMaxWidthNull())
    {
      stream.startNode(Attributes.maxWidth.name());
      IntTypeMarshaller.instance.toXml(value.getMaxWidth(),false, stream, context);
      stream.endNode();
    }
    if (!value.isMaxHeightNull())
    {
      stream.startNode(Attributes.maxHeight.name());
      IntTypeMarshaller.instance.toXml(value.getMaxHeight(),false, stream, context);
      stream.endNode();
    }
  }
  
  @Override
  public Capabilities fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
  {
    final Capabilities value = new Capabilities();
    // moveDown and moveUp must pair up so the cursor is back on the parent before the next
    // hasMoreChildren check.
    while(stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * This returns true for a known node and throws otherwise, so false is never returned. If a node
   * is repeated, its setter is called again.
   */
  protected boolean attributeFromXml(Capabilities value, XmlUnmarshaller stream,XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException for an unknown name. It is caught here and
      // reported below as the missing-attribute error.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case allowedQueries:
          value.setAllowedQueries((Map)_allowedQueries.fromXml(stream,context));
          result = true;
          break;
        case maxWidth:
          value.setMaxWidth(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream,context));
          result = true;
          break;
        case maxHeight:
          value.setMaxHeight(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream,context));
          result = true;
          break;
      }
    }
    catch(IllegalArgumentException ex)
    {
      // A non-null attribute means the name was known and the exception came from reading its
      // value, so it is passed on unchanged rather than turned into the missing-attribute error.
      if (attribute != null)
      {
        throw ex;
      }
      // Nothing to do
    }
    // Example: a node named width fails valueOf, leaves result false and ends here with "No
    // attribute width in class Capabilities".
    if (!result)
    {
       throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                          " in class Capabilities");
    }
    return result;
  }
  
}
