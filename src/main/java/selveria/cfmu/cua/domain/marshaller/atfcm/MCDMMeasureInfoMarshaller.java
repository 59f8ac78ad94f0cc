/*
 * Converts an MCDMMeasureInfo to and from a binary stream and an XML tree in the same way as the
 * coordination-level marshaller. Four field marshallers built in initialise do the work. One of
 * them nests a full MCDMMeasureCoordinationLevelInfo through
 * MCDMMeasureCoordinationLevelInfoMarshaller, so that class's binary field order and XML element
 * names appear inside this one's output. initialise must run before any marshalling call.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.ExtendedMeasureTypeAndId;
import selveria.cfmu.cua.domain.atfcm.MCDMFlightInfo;
import selveria.cfmu.cua.domain.atfcm.MCDMMeasureCoordinationLevelInfo;
import selveria.cfmu.cua.domain.atfcm.MCDMMeasureInfo;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class MCDMMeasureInfoMarshaller extends ClassMarshaller {
   /**
    * Shared singleton, built as neither abstract nor final.
    */
   public static final MCDMMeasureInfoMarshaller instance = new MCDMMeasureInfoMarshaller(MCDMMeasureInfo.class, false, false);
   /**
    * These constant names are the exact XML element names. The second one is spelled
    * measureCoordinateLevelInfo, and an element must use that spelling to be read.
    */
   public enum Attributes { measureTypeAndId, measureCoordinateLevelInfo, applicabilityPeriod, mcdmFlights } 
   protected MCDMMeasureInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) { super(type, isAbstract, isFinal); }
   
   public AttributeMarshaller<Attributes> _measureTypeAndId;
   public AttributeMarshaller<Attributes> _measureCoordinateLevelInfo;
   public AttributeMarshaller<Attributes> _applicabilityPeriod;
   public AttributeMarshaller<Attributes> _mcdmFlights;
   
   public void initialise() {
      super.initialise();
      _measureTypeAndId = new AttributeMarshaller<Attributes>(ExtendedMeasureTypeAndIdMarshaller.instance.getTypeMarshaller());
      // Delegates the whole nested object to the coordination-level marshaller's type marshaller,
      // so any change to that class's binary order also changes the bytes here.
      _measureCoordinateLevelInfo = new AttributeMarshaller<Attributes>(MCDMMeasureCoordinationLevelInfoMarshaller.instance.getTypeMarshaller());
      _applicabilityPeriod = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
      // The flight list is an array field whose elements go through MCDMFlightInfoMarshaller.
      _mcdmFlights = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(MCDMFlightInfoMarshaller.instance.getTypeMarshaller()));
    }
   
   // Binary
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      // A null argument passes the cast and fails at the first getter; an object of another type
      // throws ClassCastException here.
      MCDMMeasureInfo value = MCDMMeasureInfo.class.cast(o);
      // The binary form is these four fields in this order, with no tags; unmarshall must read
      // them in the same order.
      _measureTypeAndId.marshall(value.getMeasureTypeAndId(), stream, context);
      _measureCoordinateLevelInfo.marshall(value.getMeasureCoordinateLevelInfo(), stream, context);
      _applicabilityPeriod.marshall(value.getApplicabilityPeriod(), stream, context);
      _mcdmFlights.marshall(value.getMcdmFlights(), stream, context);
   }

   /**
    * Creates an empty MCDMMeasureInfo and fills it through the protected overload.
    */
   public MCDMMeasureInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      MCDMMeasureInfo value = new MCDMMeasureInfo();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(MCDMMeasureInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      value.setMeasureTypeAndId((ExtendedMeasureTypeAndId) _measureTypeAndId.unmarshall(stream, context));
      value.setMeasureCoordinateLevelInfo((MCDMMeasureCoordinationLevelInfo) _measureCoordinateLevelInfo.unmarshall(stream, context));
      value.setApplicabilityPeriod((Period) _applicabilityPeriod.unmarshall(stream, context));
      value.setMcdmFlights((MCDMFlightInfo[]) _mcdmFlights.unmarshall(stream, context));
   }
   
   // XML
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      MCDMMeasureInfo value = MCDMMeasureInfo.class.cast(o);
      // Null fields are left out of the XML, so reading it back leaves them as the constructor
      // sets them.
      if (value.getMeasureTypeAndId() != null) {
         stream.startNode(Attributes.measureTypeAndId.name());
         _measureTypeAndId.toXml(value.getMeasureTypeAndId(), stream, context);
         stream.endNode();
      }
      if (value.getMeasureCoordinateLevelInfo() != null) {
         stream.startNode(Attributes.measureCoordinateLevelInfo.name());
         _measureCoordinateLevelInfo.toXml(value.getMeasureCoordinateLevelInfo(), stream, context);
         stream.endNode();
      }
      if (value.getApplicabilityPeriod() != null) {
         stream.startNode(Attributes.applicabilityPeriod.name());
         _applicabilityPeriod.toXml(value.getApplicabilityPeriod(), stream, context);
         stream.endNode();
      }
      if (value.getMcdmFlights() != null) {
         stream.startNode(Attributes.mcdmFlights.name());
         _mcdmFlights.toXml(value.getMcdmFlights(), stream, context);
         stream.endNode();
      }
    }
   
   public MCDMMeasureInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MCDMMeasureInfo value = new MCDMMeasureInfo();
        // Each moveDown is paired with moveUp so the loop walks sibling elements. Elements may
        // come in any order, a repeated one overwrites the earlier value, and an unknown one
        // throws.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
         }
        return value;
    }

   /**
    * Returns true or throws; false never reaches the caller.
    */
   protected boolean attributeFromXml(MCDMMeasureInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      // Attributes.valueOf throws for an unknown name, and the catch leaves result false so the
      // message below names the node. An IllegalArgumentException thrown while reading a known
      // field is passed on to the caller.
      Attributes attribute = null;
      try {
        attribute = Attributes.valueOf(stream.getNodeName());
        // All four constants have cases, and each one sets result after its setter.
        switch (attribute) {
           case measureTypeAndId: {
              value.setMeasureTypeAndId((ExtendedMeasureTypeAndId) _measureTypeAndId.fromXml(stream, context));
              result = true;
              break;
           }
           case measureCoordinateLevelInfo: {
              value.setMeasureCoordinateLevelInfo((MCDMMeasureCoordinationLevelInfo) _measureCoordinateLevelInfo.fromXml(stream, context));
              result = true;
              break;
           }
           case applicabilityPeriod: {
              value.setApplicabilityPeriod((Period) _applicabilityPeriod.fromXml(stream, context));
              result = true;
              break;
           }
           case mcdmFlights: {
              value.setMcdmFlights((MCDMFlightInfo[]) _mcdmFlights.fromXml(stream, context));
              result = true;
              break;
           }
        }
      } catch (IllegalArgumentException iae) {
        // A known name that failed while its value was read is rethrown unchanged.
        if (attribute != null) {
          throw iae;
        }
      }
      // Still positioned on the failing child, so the message names it.
      if (!result) throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class MCDMMeasureInfo");
      return result;
   }
}
