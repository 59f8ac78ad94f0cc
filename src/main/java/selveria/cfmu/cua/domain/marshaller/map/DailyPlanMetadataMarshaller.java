/*
 * Converts DailyPlanMetadata objects to and from binary and XML, adding one dailyPlan field on top
 * of the fields handled by MetadataMarshaller. Each method calls the superclass first, so in the
 * binary form the inherited fields come before the daily plan, and unmarshall must read them in
 * that same order. When XML is read, each child node name is checked against the dailyPlan case
 * here and otherwise passed to the superclass.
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
import selveria.cfmu.cua.domain.dailyplan.DailyPlan;
import selveria.cfmu.cua.domain.map.DailyPlanMetadata;
import selveria.cfmu.cua.domain.marshaller.dailyplan.DailyPlanMarshaller;

public class DailyPlanMetadataMarshaller 
  extends MetadataMarshaller
{
  /**
   * id and validityPeriod are listed too, but only dailyPlan has a case below, so those two names
   * parse and then fall through to the superclass.
   */
  public enum Attributes 
  {
    id,
    validityPeriod,
    dailyPlan
  };

  public final static DailyPlanMetadataMarshaller instance = new DailyPlanMetadataMarshaller(DailyPlanMetadata.class, false, false);    
  
  protected DailyPlanMetadataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  
  public AttributeMarshaller<Attributes> _dailyPlan;
    
  public void initialise()
  {
    super.initialise();
    // The nested plan is encoded by whatever type marshaller DailyPlanMarshaller.instance returns.
    // initialise must run before any conversion method, because each of them uses _dailyPlan.
    _dailyPlan = new AttributeMarshaller<Attributes>(DailyPlanMarshaller.instance.getTypeMarshaller());
  }
  
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
  {
    super.marshall(o, stream, context);
    final DailyPlanMetadata value = DailyPlanMetadata.class.cast(o);
    _dailyPlan.marshall(value.getDailyPlan(),stream, context);
  }

  @Override
  public DailyPlanMetadata unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) 
  {
    final DailyPlanMetadata value = new DailyPlanMetadata();
    unmarshall(value,stream,context);
    return value;
  }
  
  protected void unmarshall(final DailyPlanMetadata value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
  {
    // Inherited fields are read first to mirror marshall; swapping these two lines would misread
    // the stream.
    super.unmarshall(value, stream, context);
    value.setDailyPlan((DailyPlan)_dailyPlan.unmarshall(stream,context));
  }
    
  @Override
  @SuppressWarnings("rawtypes")
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o,stream,context);
    final DailyPlanMetadata value = DailyPlanMetadata.class.cast(o);
    // No node is written when the plan is null, so fromXml never calls setDailyPlan for it.
    if (value.getDailyPlan()!=null)
    {
      stream.startNode(Attributes.dailyPlan.name());
      _dailyPlan.toXml(value.getDailyPlan(),stream,context);
      stream.endNode();
    }
  }
  
  @Override
  public DailyPlanMetadata fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
  {
    final DailyPlanMetadata value = new DailyPlanMetadata();
    while(stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(DailyPlanMetadata value, XmlUnmarshaller stream,XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case dailyPlan:
          value.setDailyPlan((DailyPlan)_dailyPlan.fromXml(stream,context));
          result = true;
          break;
      }
    }
    catch(IllegalArgumentException ex)
    {
      if (attribute != null)
      {
        throw ex;
      }
      // Nothing to do
    }
    // This is reached both for a name that parsed but has no case here, such as id, and for a name
    // valueOf rejected; the superclass decides both.
    if (!result)
    {
      result = super.attributeFromXml(value,stream,context);      
    }        
    // The node is reported as missing only when the superclass also returned false.
    if (!result)
    {
       throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                          " in class DailyPlanMetadata");
    }
    return result;
  }
  
}
