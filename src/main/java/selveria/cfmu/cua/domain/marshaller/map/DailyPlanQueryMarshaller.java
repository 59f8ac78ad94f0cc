/*
 * Converts DailyPlanQuery objects to and from binary and XML, adding two arrays to the fields
 * handled by QueryMarshaller: types, which holds DailyPlanItemType values, and strTypes, which
 * holds strings. In the binary form the inherited fields come first, then types, then strTypes.
 * unmarshall must read in that same sequence, because nothing in the stream names the fields. The
 * XML form writes one child node per non-null array and reads children back by name, passing any
 * name it does not handle to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.dailyplan.DailyPlanItemType;
import selveria.cfmu.cua.domain.map.DailyPlanQuery;
import selveria.cfmu.cua.domain.marshaller.dailyplan.DailyPlanItemTypeMarshaller;

public class DailyPlanQueryMarshaller 
  extends QueryMarshaller
{
  /**
   * labelled and legend are valid names here but have no case below, so they reach the superclass
   * through the result-false path.
   */
  public enum Attributes 
  {
    labelled,
    legend,
    types,
    strTypes
  };

  public final static DailyPlanQueryMarshaller instance = new DailyPlanQueryMarshaller(DailyPlanQuery.class, false, false);    
  
  protected DailyPlanQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  
  public AttributeMarshaller<Attributes> _types;
  public AttributeMarshaller<Attributes> _strTypes;
    
  public void initialise()
  {
    super.initialise();
    // Enum values are encoded by wrapping DailyPlanItemTypeMarshaller.instance in an enum
    // marshaller inside an array marshaller, and readers cast the result back to
    // DailyPlanItemType[].
    _types = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<DailyPlanItemType>(new EnumTypeMarshaller(DailyPlanItemTypeMarshaller.instance)));
    _strTypes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
  }
  
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
  {
    super.marshall(o, stream, context);
    final DailyPlanQuery value = DailyPlanQuery.class.cast(o);
    // types is written before strTypes, and unmarshall must keep this order.
    _types.marshall(value.getTypes(),stream, context);
    _strTypes.marshall(value.getStrTypes(),stream, context);
  }

  @Override
  public DailyPlanQuery unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) 
  {
    final DailyPlanQuery value = new DailyPlanQuery();
    unmarshall(value,stream,context);
    return value;
  }
  
  protected void unmarshall(final DailyPlanQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
  {
    super.unmarshall(value, stream, context);
    // The casts rely on the array marshallers built in initialise producing exactly these array
    // types.
    value.setTypes((DailyPlanItemType[])_types.unmarshall(stream,context));
    value.setStrTypes((String[])_strTypes.unmarshall(stream,context));
  }
    
  @Override
  @SuppressWarnings("rawtypes")
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o,stream,context);
    final DailyPlanQuery value = DailyPlanQuery.class.cast(o);
    // Each array is handled on its own: a query with types set and strTypes null writes only a
    // types node.
    if (value.getTypes()!=null)
    {
      stream.startNode(Attributes.types.name());
      _types.toXml(value.getTypes(),stream,context);
      stream.endNode();
    }
    if (value.getStrTypes()!=null)
    {
      stream.startNode(Attributes.strTypes.name());
      _strTypes.toXml(value.getStrTypes(),stream,context);
      stream.endNode();
    }
  }
  
  @Override
  public DailyPlanQuery fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
  {
    final DailyPlanQuery value = new DailyPlanQuery();
    while(stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(DailyPlanQuery value, XmlUnmarshaller stream,XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // Example: labelled parses but matches no case, so result stays false and the superclass is
      // asked. An unknown name such as colour makes valueOf throw, is caught with attribute still
      // null, and follows the same path.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case types:
          value.setTypes((DailyPlanItemType[])_types.fromXml(stream,context));
          result = true;
          break;
        case strTypes:
          value.setStrTypes((String[])_strTypes.fromXml(stream,context));
          result = true;
          break;
      }
    }
    catch(IllegalArgumentException ex)
    {
      // A non-null attribute means the failure came from one of the array readers rather than from
      // an unknown name, so the exception is rethrown.
      if (attribute != null)
      {
        throw ex;
      }
      // Nothing to do
    }
    if (!result)
    {
      result = super.attributeFromXml(value,stream,context);      
    }        
    // The node is reported as missing only when the superclass also returned false.
    if (!result)
    {
       throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                          " in class DailyPlanQuery");
    }
    return result;
  }
  
}
