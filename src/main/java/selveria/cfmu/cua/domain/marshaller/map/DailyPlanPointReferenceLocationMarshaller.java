/*
 * Converts DailyPlanPointReferenceLocation objects to and from binary and XML, adding an array of
 * strings, nasCodes, to the fields handled by DailyPlanReferenceLocationMarshaller. Every method
 * handles the superclass before its own field, so the binary layout is the inherited fields
 * followed by the code array, and unmarshall reads them back in that order. XML reading dispatches
 * each child node by name: nasCodes is handled here, and every other name goes to the superclass,
 * which must claim it or the node is rejected.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.DailyPlanPointReferenceLocation;

public class DailyPlanPointReferenceLocationMarshaller 
  extends DailyPlanReferenceLocationMarshaller
{
  /**
   * referenceLocationId and associatedRegulationId parse through valueOf but have no case below,
   * so they reach the superclass.
   */
  public enum Attributes 
  {
    referenceLocationId,
    associatedRegulationId,
    nasCodes
  };

  public final static DailyPlanPointReferenceLocationMarshaller instance = new DailyPlanPointReferenceLocationMarshaller(DailyPlanPointReferenceLocation.class, false, false);    
  
  protected DailyPlanPointReferenceLocationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  
  public AttributeMarshaller<Attributes> _nasCodes;
    
  public void initialise()
  {
    super.initialise();
    // Each element is written by the string marshaller inside an array wrapper. The result comes
    // back untyped and is cast to String[] by both readers.
    _nasCodes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
  {
    super.marshall(o, stream, context);
    final DailyPlanPointReferenceLocation value = DailyPlanPointReferenceLocation.class.cast(o);
    _nasCodes.marshall(value.getNasCodes(),stream, context);
  }

  @Override
  public DailyPlanPointReferenceLocation unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) 
  {
    final DailyPlanPointReferenceLocation value = new DailyPlanPointReferenceLocation();
    unmarshall(value,stream,context);
    return value;
  }
  
  protected void unmarshall(final DailyPlanPointReferenceLocation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
  {
    // Superclass fields are read first, matching marshall, and then the array.
    super.unmarshall(value, stream, context);
    value.setNasCodes((String[])_nasCodes.unmarshall(stream,context));
  }
    
  
  @Override
  @SuppressWarnings("rawtypes")
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    // Inherited child nodes are emitted before nasCodes, but since fromXml dispatches by name,
    // reading does not depend on this order.
    super.toXml(o, stream, context);
    final DailyPlanPointReferenceLocation value = DailyPlanPointReferenceLocation.class.cast(o);
    // A null array produces no node, while an empty array is non-null and still produces one.
    if (value.getNasCodes()!=null)
    {
      stream.startNode(Attributes.nasCodes.name());
      _nasCodes.toXml(value.getNasCodes(),stream,context);
      stream.endNode();
    }
  }
  
  @Override
  public DailyPlanPointReferenceLocation fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
  {
    final DailyPlanPointReferenceLocation value = new DailyPlanPointReferenceLocation();
    while(stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(DailyPlanPointReferenceLocation value, XmlUnmarshaller stream,XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // Example: a node named nasCodes lands in the case below, while one named
      // referenceLocationId parses but matches no case and leaves result false.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case nasCodes:
          value.setNasCodes((String[])_nasCodes.fromXml(stream,context));
          result = true;
          break;
      }
    }
    catch(IllegalArgumentException ex)
    {
      // If valueOf has already succeeded, the exception came from reading the array, so it is
      // passed on as is.
      if (attribute != null)
      {
        throw ex;
      }
      // Nothing to do
    }
    // Names this class does not handle, whether they are known enum values or rejected by valueOf,
    // are offered to the superclass here.
    if (!result)
    {
      result = super.attributeFromXml(value,stream,context);      
    }    
    if (!result)
    {
       throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                          " in class DailyPlanPointReferenceLocation");
    }
    return result;
  }
  
}
