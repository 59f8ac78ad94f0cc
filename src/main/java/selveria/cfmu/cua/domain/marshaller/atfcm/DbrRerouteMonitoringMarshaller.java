/*
 * Converts DbrRerouteMonitoring replies to and from a binary stream and XML, adding a query period
 * and an array of queried reroutings to what the ReplyMarshaller superclass handles. initialise
 * must run first, because it builds the field marshallers that every other method here uses. The
 * binary form writes the superclass part and then the two fields in a fixed order, and unmarshall
 * reads them back in that same order. The XML form writes each non-null field as a named child
 * element, and fromXml matches children by name, in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbrRerouteMonitoring;
import selveria.cfmu.cua.domain.atfcm.QueriedRerouting;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;

public class DbrRerouteMonitoringMarshaller extends ReplyMarshaller
{
   /**
    * Shared instance, created when the class loads; its field marshallers stay null until
    * initialise is called on it.
    */
   public static final DbrRerouteMonitoringMarshaller instance = new DbrRerouteMonitoringMarshaller(DbrRerouteMonitoring.class, false, false);
   public AttributeMarshaller<Attributes> _queryPeriod;
   public AttributeMarshaller<Attributes> _queriedReroutings;
   
   /**
    * These are the XML element names. timeStamp and error have no case in attributeFromXml below,
    * so they reach the default branch and are handed to the superclass.
    */
   public static enum Attributes
   {
      timeStamp, error, queryPeriod, queriedReroutings
   }
   
   protected DbrRerouteMonitoringMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }
   
   public void initialise()
   {
      super.initialise();
      // Each field marshaller wraps the type marshaller of another shared instance; the reroutings
      // one sits inside ArrayTypeMarshaller so the field carries a whole array.
      _queryPeriod = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.QueryPeriodMarshaller.instance.getTypeMarshaller());
      _queriedReroutings = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.QueriedReroutingMarshaller.instance.getTypeMarshaller()));
   }
   
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      super.marshall(o, stream, context);
      
      DbrRerouteMonitoring value = DbrRerouteMonitoring.class.cast(o);
      
      // Unlike toXml, there is no null check here: both fields are always passed on, so each
      // message keeps the same field sequence.
      _queryPeriod.marshall(value.getQueryPeriod(), stream, context);
      _queriedReroutings.marshall(value.getQueriedReroutings(), stream, context);
   }
   
   public DbrRerouteMonitoring unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Creates an empty object and lets the protected overload fill it, so the superclass fields
      // are read before this class's own.
      DbrRerouteMonitoring value = new DbrRerouteMonitoring();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(DbrRerouteMonitoring value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      super.unmarshall(value, stream, context);
      
      // This order must match marshall exactly (query period, then reroutings), or each field
      // would be read from the other's bytes.
      value.setQueryPeriod((QueryPeriod)_queryPeriod.unmarshall(stream, context));
      value.setQueriedReroutings((QueriedRerouting[])_queriedReroutings.unmarshall(stream, context));
   }
   
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      super.toXml(o, stream, context);
      
      DbrRerouteMonitoring value = DbrRerouteMonitoring.class.cast(o);
      
      // A null field writes no element, so after fromXml it keeps whatever a newly constructed
      // object holds.
      if (value.getQueryPeriod() != null)
      {
         stream.startNode(DbrRerouteMonitoringMarshaller.Attributes.queryPeriod.name());
         _queryPeriod.toXml(value.getQueryPeriod(), stream, context);
         stream.endNode();
      }
      if (value.getQueriedReroutings() != null)
      {
         stream.startNode(DbrRerouteMonitoringMarshaller.Attributes.queriedReroutings.name());
         _queriedReroutings.toXml(value.getQueriedReroutings(), stream, context);
         stream.endNode();
      }
   }
   
   public DbrRerouteMonitoring fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      DbrRerouteMonitoring value = new DbrRerouteMonitoring();
      
      // Each child is read between a moveDown and moveUp pair. An unknown name throws out of
      // attributeFromXml and stops the whole parse, and a repeated element calls its setter again.
      while(stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }
   
   protected boolean attributeFromXml(DbrRerouteMonitoring value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;
      DbrRerouteMonitoringMarshaller.Attributes attribute = null;
      try 
      {
         // valueOf throws IllegalArgumentException for a name outside the enum. The catch
         // below turns that into a fallback to the superclass.
         attribute = DbrRerouteMonitoringMarshaller.Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case queryPeriod:
               // A value of another type from the field marshaller fails the cast with
               // ClassCastException, which the catch below does not handle.
               value.setQueryPeriod((QueryPeriod)_queryPeriod.fromXml(stream, context));
               result = true;
               break;
            case queriedReroutings:
               value.setQueriedReroutings((QueriedRerouting[])_queriedReroutings.fromXml(stream, context));
               result = true;
               break;
            default:
               break;
         }
      }
      catch(IllegalArgumentException e)
      {
         // A non-null attribute means the name was valid and the exception came from reading or
         // setting the field, so it is rethrown rather than reported as an unknown name.
         if (attribute != null)
         {
            throw e;
         }
      }
      if (!result)
         result = super.attributeFromXml(value, stream, context);
      // Example: for a child named foo, valueOf throws while attribute is still null, the
      // superclass returns false, and this throws "No attribute foo in class
      // DbrRerouteMonitoring".
      if (!result)
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrRerouteMonitoring");
      return result;
   }
}
