/*
 * Extends the query-criteria marshaller to convert FplQueryByKeys objects, which add a status and
 * five string keys: adep, ades, aircraftId, eobd and eobt. The binary methods handle the
 * superclass fields first and then the six fields in one fixed order, which marshall and
 * unmarshall must share. toXml writes an element for each non-null field after the superclass's
 * elements. fromXml feeds each child element to attributeFromXml, which sets the matching field or
 * defers to the superclass. The field marshallers exist only after initialise has run.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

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
import selveria.cfmu.cua.domain.flight.ifps.FlightPlanQuery;
import selveria.cfmu.cua.domain.flight.ifps.FplQueryByKeys;

public class FplQueryByKeysMarshaller extends FplQueryCriteriaMarshaller
{
   public static final FplQueryByKeysMarshaller instance = new FplQueryByKeysMarshaller(FplQueryByKeys.class, false, false);
   /**
    * All six field marshallers stay null until initialise assigns them.
    */
   public AttributeMarshaller<Attributes> _status;
   public AttributeMarshaller<Attributes> _adep;
   public AttributeMarshaller<Attributes> _ades;
   public AttributeMarshaller<Attributes> _aircraftId;
   public AttributeMarshaller<Attributes> _eobd;
   public AttributeMarshaller<Attributes> _eobt;

   /**
    * maxNumber is here so that valueOf accepts it, but the switch leaves that name to the
    * superclass.
    */
   public static enum Attributes
   {
      maxNumber,
      status,
      adep,
      ades,
      aircraftId,
      eobd,
      eobt
   }

   protected FplQueryByKeysMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   public void initialise()
   {
      super.initialise();
      // Status goes through an enum marshaller built on FlightPlanQueryMarshaller, and the value
      // it reads back is cast to FlightPlanQuery.
      _status = new AttributeMarshaller(new EnumTypeMarshaller(FlightPlanQueryMarshaller.instance));
      // The other five keys are plain strings, and all of them share the one string marshaller.
      _adep = new AttributeMarshaller(StringTypeMarshaller.instance);
      _ades = new AttributeMarshaller(StringTypeMarshaller.instance);
      _aircraftId = new AttributeMarshaller(StringTypeMarshaller.instance);
      _eobd = new AttributeMarshaller(StringTypeMarshaller.instance);
      _eobt = new AttributeMarshaller(StringTypeMarshaller.instance);
   }

   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      super.marshall(o, stream, context);
      FplQueryByKeys value = FplQueryByKeys.class.cast(o);
      // The order status, adep, ades, aircraftId, eobd, eobt must match unmarshall exactly. Adding
      // a field to only one of the two lists shifts every later field when the stream is decoded.
      _status.marshall(value.getStatus(), stream, context);
      _adep.marshall(value.getAdep(), stream, context);
      _ades.marshall(value.getAdes(), stream, context);
      _aircraftId.marshall(value.getAircraftId(), stream, context);
      _eobd.marshall(value.getEobd(), stream, context);
      _eobt.marshall(value.getEobt(), stream, context);
   }

   public FplQueryByKeys unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Builds an empty object and fills it through the protected overload, which reads the
      // superclass fields first.
      FplQueryByKeys value = new FplQueryByKeys();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(FplQueryByKeys value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      super.unmarshall(value, stream, context);
      // Fields are read in the same order marshall wrote them, right after the superclass fields.
      value.setStatus((FlightPlanQuery) _status.unmarshall(stream, context));
      value.setAdep((String) _adep.unmarshall(stream, context));
      value.setAdes((String) _ades.unmarshall(stream, context));
      value.setAircraftId((String) _aircraftId.unmarshall(stream, context));
      value.setEobd((String) _eobd.unmarshall(stream, context));
      value.setEobt((String) _eobt.unmarshall(stream, context));
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      // Superclass elements are emitted first, followed by the keys in enum order.
      super.toXml(o, stream, context);
      FplQueryByKeys value = FplQueryByKeys.class.cast(o);
      // Each null field is skipped. For example, an object with only adep set yields the
      // superclass elements followed by a single adep element.
      if (value.getStatus() != null)
      {
         stream.startNode(FplQueryByKeysMarshaller.Attributes.status.name());
         _status.toXml(value.getStatus(), stream, context);
         stream.endNode();
      }
      if (value.getAdep() != null)
      {
         stream.startNode(FplQueryByKeysMarshaller.Attributes.adep.name());
         _adep.toXml(value.getAdep(), stream, context);
         stream.endNode();
      }
      if (value.getAdes() != null)
      {
         stream.startNode(FplQueryByKeysMarshaller.Attributes.ades.name());
         _ades.toXml(value.getAdes(), stream, context);
         stream.endNode();
      }
      if (value.getAircraftId() != null)
      {
         stream.startNode(FplQueryByKeysMarshaller.Attributes.aircraftId.name());
         _aircraftId.toXml(value.getAircraftId(), stream, context);
         stream.endNode();
      }
      if (value.getEobd() != null)
      {
         stream.startNode(FplQueryByKeysMarshaller.Attributes.eobd.name());
         _eobd.toXml(value.getEobd(), stream, context);
         stream.endNode();
      }
      if (value.getEobt() != null)
      {
         stream.startNode(FplQueryByKeysMarshaller.Attributes.eobt.name());
         _eobt.toXml(value.getEobt(), stream, context);
         stream.endNode();
      }
   }

   public FplQueryByKeys fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      FplQueryByKeys value = new FplQueryByKeys();
      // Each child is handled between moveDown and moveUp, so the order of elements in the XML is
      // free; a repeated name overwrites the earlier value.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(FplQueryByKeys value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;
      FplQueryByKeysMarshaller.Attributes attribute = null;
      try
      {
         // valueOf throws for unknown names, which go to super.attributeFromXml and then to the
         // error below.
         attribute = FplQueryByKeysMarshaller.Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case status:
               value.setStatus((FlightPlanQuery) _status.fromXml(stream, context));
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
            case eobd:
               value.setEobd((String) _eobd.fromXml(stream, context));
               result = true;
               break;
            case eobt:
               value.setEobt((String) _eobt.fromXml(stream, context));
               result = true;
               break;
            // Only maxNumber reaches this branch, which leaves result false so the superclass
            // handles it.
            default:
               break; }
      }
      catch (IllegalArgumentException e)
      {
         // A non-null attribute means a field's fromXml threw rather than the name lookup, and
         // that error is rethrown as it is.
         if (attribute != null)
         {
            throw e;
         }
      }
      if (!result)
      {
         // This handles maxNumber and any name outside the enum.
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result)
      {
         // For example, an element named foo that neither class knows gives "No attribute foo in
         // class FplQueryByKeys".
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FplQueryByKeys");
      }
      return result;
   }
}
