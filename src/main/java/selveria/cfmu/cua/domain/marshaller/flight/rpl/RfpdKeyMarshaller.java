/*
 * Converts RfpdKey values between objects, a binary stream and an XML tree, through one static
 * instance that RfpSystemEventMarshaller also uses for its key field. The key has seven fields: a
 * days-of-the-week value handled by DaysOfTheWeekMarshaller's type marshaller, and six strings.
 * initialise builds one attribute marshaller per field and must run before any conversion. The
 * binary form is positional in the declared field order. The XML form is one named child per
 * non-null field, read back by node name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.DaysOfTheWeek;
import selveria.cfmu.cua.domain.flight.rpl.RfpdKey;

public class RfpdKeyMarshaller extends ClassMarshaller
{
  /**
   * The constant names serve both as XML node names in toXml and as lookup keys in
   * attributeFromXml, so renaming a constant changes the XML format.
   */
  public enum Attributes
  {
    dow,
    adep,
    ades,
    aircraftId,
    eobt,
    from,
    until,
  } 

  public static final RfpdKeyMarshaller instance = new RfpdKeyMarshaller(RfpdKey.class, false, false);
  public AttributeMarshaller<Attributes> _dow;
  public AttributeMarshaller<Attributes> _adep;
  public AttributeMarshaller<Attributes> _ades;
  public AttributeMarshaller<Attributes> _aircraftId;
  public AttributeMarshaller<Attributes> _eobt;
  public AttributeMarshaller<Attributes> _from;
  public AttributeMarshaller<Attributes> _until;
  
  protected RfpdKeyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();
    // dow is the only non-string field. Its marshaller comes from DaysOfTheWeekMarshaller's shared
    // instance, and unmarshall casts the result to DaysOfTheWeek.
    _dow = new AttributeMarshaller<Attributes>(DaysOfTheWeekMarshaller.instance.getTypeMarshaller());
    _adep = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _ades = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _aircraftId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _eobt = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _from = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _until = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }
        
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    RfpdKey value = RfpdKey.class.cast(o);
    // Writes dow, adep, ades, aircraftId, eobt, from and until in that order, and unmarshall reads
    // the same seven positions. Changing a field in one method but not the other shifts every
    // later value: if aircraftId were removed only from marshall, unmarshall would put the eobt
    // string into aircraftId.
    _dow.marshall(value.getDow(), stream, context);
    _adep.marshall(value.getAdep(), stream, context);
    _ades.marshall(value.getAdes(), stream, context);
    _aircraftId.marshall(value.getAircraftId(), stream, context);
    _eobt.marshall(value.getEobt(), stream, context);
    _from.marshall(value.getFrom(), stream, context);
    _until.marshall(value.getUntil(), stream, context);
  }
    
  @Override
  public RfpdKey unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    RfpdKey value = new RfpdKey();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(RfpdKey value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    value.setDow((DaysOfTheWeek) _dow.unmarshall(stream, context));
    value.setAdep((String) _adep.unmarshall(stream, context));
    value.setAdes((String) _ades.unmarshall(stream, context));
    value.setAircraftId((String) _aircraftId.unmarshall(stream, context));
    value.setEobt((String) _eobt.unmarshall(stream, context));
    value.setFrom((String) _from.unmarshall(stream, context));
    value.setUntil((String) _until.unmarshall(stream, context));
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    RfpdKey value = RfpdKey.class.cast(o);
    // Each of the seven fields has its own null check, so a key with only adep and ades set
    // produces just those two child nodes.
    if(value.getDow() != null)
    {
      stream.startNode(Attributes.dow.name());    
      _dow.toXml(value.getDow(), stream, context);
      stream.endNode();
    }
    if(value.getAdep() != null)
    {
      stream.startNode(Attributes.adep.name());    
      _adep.toXml(value.getAdep(), stream, context);
      stream.endNode();
    }
    if(value.getAdes() != null)
    {
      stream.startNode(Attributes.ades.name());    
      _ades.toXml(value.getAdes(), stream, context);
      stream.endNode();
    }
    if(value.getAircraftId() != null)
    {
      stream.startNode(Attributes.aircraftId.name());    
      _aircraftId.toXml(value.getAircraftId(), stream, context);
      stream.endNode();
    }
    if(value.getEobt() != null)
    {
      stream.startNode(Attributes.eobt.name());    
      _eobt.toXml(value.getEobt(), stream, context);
      stream.endNode();
    }
    if(value.getFrom() != null)
    {
      stream.startNode(Attributes.from.name());    
      _from.toXml(value.getFrom(), stream, context);
      stream.endNode();
    }
    if(value.getUntil() != null)
    {
      stream.startNode(Attributes.until.name());    
      _until.toXml(value.getUntil(), stream, context);
      stream.endNode();
    }
  }
    
  @Override
  public RfpdKey fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    RfpdKey value = new RfpdKey();
    // Children are handled one at a time between moveDown and moveUp. Their order in the XML does
    // not matter, and a name that appears twice calls its setter once for each occurrence.
    while (stream.hasMoreChildren()) 
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  protected boolean attributeFromXml(RfpdKey value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  { 
    boolean result = false;
    Attributes attribute = null;
    try { 
      // An unknown name makes valueOf throw, and that exception is swallowed here.
      attribute = Attributes.valueOf(stream.getNodeName());
      // Exactly one case runs for each known name and sets result to true. Every constant has a
      // case, so result stays false only when valueOf threw.
      switch(attribute) 
      {
        case dow: 
          value.setDow((DaysOfTheWeek) _dow.fromXml(stream, context));
          result = true; 
          break;
        case adep: 
          value.setAdep((String) _adep.fromXml(stream, context));
          result = true; 
          break;
        case ades: 
          value.setAdes((String) _ades.fromXml(stream, context));
          result = true; 
          break;
        case aircraftId: 
          value.setAircraftId((String) _aircraftId.fromXml(stream, context));
          result = true; 
          break;
        case eobt: 
          value.setEobt((String) _eobt.fromXml(stream, context));
          result = true; 
          break;
        case from: 
          value.setFrom((String) _from.fromXml(stream, context));
          result = true; 
          break;
        case until: 
          value.setUntil((String) _until.fromXml(stream, context));
          result = true; 
          break;
      }
    }
    catch(IllegalArgumentException e) 
    {
      // Rethrows only errors raised after a successful name match, which come from a field's own
      // fromXml. A failed match is left for the check below.
      if (attribute != null)
      {
        throw e;
      }
      // Nothing to do if attribute does not exist
    }
 
    if(!result)
    {
      // Reached for names outside the enum: for example, a child called dof produces "No attribute
      // dof in class RfpdKey".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RfpdKey");
    }
 
    return result;
  }
}
