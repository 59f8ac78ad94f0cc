/*
 * Converts AllFlightQuery objects between binary streams and XML, adding time and useQueryPeriod
 * to the fields FlightQueryMarshaller handles. Binary writing and reading both handle the parent's
 * fields first, then time, then useQueryPeriod, so the two sides must keep that order. XML input
 * passes each child node to attributeFromXml, which tries this class's names before the parent's.
 * The attribute marshallers exist only after initialise has run.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMMDate;
import selveria.cfmu.cua.domain.atfcm.AllFlightQuery;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMDateMarshaller;

/**
 * Marshaller of {@link AllFlightQuery} objects.
 */
public class AllFlightQueryMarshaller extends FlightQueryMarshaller 
{
  /**
   * Marshaller's instance.
   */
  public static final AllFlightQueryMarshaller instance = new  AllFlightQueryMarshaller(AllFlightQuery.class, false, false);

  /**
   * Attributes enum.
   */
  public enum Attributes
  {
    /**
     * Constant names are also the XML element names, through name() on output and valueOf on
     * input, so renaming a constant changes the XML format.
     */
    time,
    useQueryPeriod,
  }

  // Marshaller for each attribute.
  public AttributeMarshaller<Attributes> _time;
  public AttributeMarshaller<Attributes> _useQueryPeriod;

  /**
   * Simple constructor.
   */
  protected AllFlightQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) 
  {
    super(type, isAbstract, isFinal);
  }

  /**
   * Initialisation method.
   */
  public void initialise() 
  {
    // The parent's set-up runs first, and then this class's two field marshallers are created;
    // until this runs both fields are null, and marshall would throw NullPointerException.
    super.initialise();
    _time = new AttributeMarshaller<Attributes>(TimeHHMMDateMarshaller.instance.getTypeMarshaller());
    _useQueryPeriod = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));
  }

  /** 
   * {@inheritDoc}
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
  {
    // Parent data comes first in the byte layout, then time, then useQueryPeriod; the protected
    // unmarshall reads them back in exactly this order.
    super.marshall(o, stream, context);
    AllFlightQuery value = AllFlightQuery.class.cast(o);
    _time.marshall(value.getTime(), stream, context);
    _useQueryPeriod.marshall(value.getUseQueryPeriod(), stream, context);
  }

  /** 
   * {@inheritDoc}
   */
  public AllFlightQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
  {
    AllFlightQuery value = new AllFlightQuery();
    unmarshall(value, stream, context);
    return value;
  }

  /** 
   * Unmarshall an instance received from network, into an existing object.
   * @param value in which the state of the object will be set.
   * @param stream stream corresponding to the input.
   * @param context context of the unmarshalling.
   */
  protected void unmarshall(AllFlightQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
  {
    super.unmarshall(value, stream, context);
    value.setTime((TimeHHMMDate)_time.unmarshall(stream, context));
    value.setUseQueryPeriod((StatusYesNo)_useQueryPeriod.unmarshall(stream, context));
  }

  /** 
   * {@inheritDoc}
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) 
  {
    super.toXml(o, stream, context);
    AllFlightQuery value = AllFlightQuery.class.cast(o);
    // A null field gets no XML node at all, so on reading its setter is never called.
    if (value.getTime() != null) 
    {
      stream.startNode(Attributes.time.name());
      _time.toXml(value.getTime(), stream, context);
      stream.endNode();
    }
    if (value.getUseQueryPeriod() != null) 
    {
      stream.startNode(Attributes.useQueryPeriod.name());
      _useQueryPeriod.toXml(value.getUseQueryPeriod(), stream, context);
      stream.endNode();
    }
  }
  
  /** 
   * {@inheritDoc}
   */
  public AllFlightQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
  {
    AllFlightQuery value = new AllFlightQuery();
    // No separate super.fromXml call is needed: every child node, including the parent's, goes
    // through attributeFromXml, and that method falls back to the parent.
    while (stream.hasMoreChildren()) 
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
		return value;
  }
  
  /** Parse and set an attribute
   * @param value in which the state of the object will be set.
   * @param stream stream corresponding to the input.
   * @param context context of the unmarshalling.
   */
  protected boolean attributeFromXml(AllFlightQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // For a node name outside this enum, valueOf throws before attribute is assigned. For
      // example, a node named time sets the time field, while a node with any other name leaves
      // attribute null.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case time:
        value.setTime((TimeHHMMDate) _time.fromXml(stream, context));
        result = true;
        break;
      case useQueryPeriod:
        value.setUseQueryPeriod((StatusYesNo) _useQueryPeriod.fromXml(stream, context));
        result = true;
        break;
      }
    }
    catch (IllegalArgumentException e)
    {
      // A non-null attribute means the exception came from parsing a known field's content, so it
      // is rethrown rather than treated as a node of another class.
      if (attribute != null)
      {
        throw e;
      }
      // This node is not from this class
    }
    
    if (!result)
    {
      // Names this class does not own are passed to FlightQueryMarshaller's attributeFromXml.
      result = super.attributeFromXml(value, stream, context);
    }

    if (!result)
    {
      // Reached when neither this class nor its parent claimed the node; fromXml does not catch
      // this exception, so an unknown element ends the whole parse.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AllFlightQuery");
    }
    
    return result;
  }
}
