/*
 * Converts RplLogSummary objects, made of an RfpdKey and an RplReprocessStatus, to and from a
 * binary stream and an XML tree. The key goes through RfpdKeyMarshaller's type marshaller. The
 * status goes through an EnumTypeMarshaller wrapped around RplReprocessStatusMarshaller.instance.
 * Binary data is written and read as the two fields in a fixed order, while XML uses one child
 * element per non-null field, read back by name in any order. The attribute marshallers exist only
 * after initialise has run.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.RfpdKey;
import selveria.cfmu.cua.domain.flight.rpl.RplLogSummary;
import selveria.cfmu.cua.domain.flight.rpl.RplReprocessStatus;

/**
 * Marshaller for RplLogSummary.
 */
public class RplLogSummaryMarshaller extends ClassMarshaller {

   public static final RplLogSummaryMarshaller instance = new RplLogSummaryMarshaller(RplLogSummary.class, false, false);

   public AttributeMarshaller<Attributes> _key;
   public AttributeMarshaller<Attributes> _status;

   public enum Attributes {
      key,
      status
   }

   protected RplLogSummaryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super((Class<?>) type, isAbstract, isFinal);
   }

   @Override
   public void initialise() {
      super.initialise();
      _key = new AttributeMarshaller<Attributes>(RfpdKeyMarshaller.instance.getTypeMarshaller());
      // Unlike key, status does not use a marshaller from getTypeMarshaller. It gets a new
      // EnumTypeMarshaller built around the enum's own marshaller.
      _status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RplReprocessStatusMarshaller.instance));
   }

   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      RplLogSummary value = RplLogSummary.class.cast(o);
      // Writes key first, then status. unmarshall depends on this exact sequence.
      _key.marshall(value.getKey(), stream, context);
      _status.marshall(value.getStatus(), stream, context);
   }

   @Override
   public RplLogSummary unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      RplLogSummary value = new RplLogSummary();
      unmarshall (value, stream, context);
      return value;
   }

   protected void unmarshall(RplLogSummary value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      value.setKey((RfpdKey) _key.unmarshall(stream, context));
      // The cast to RplReprocessStatus assumes the second value read is the status, which holds
      // only while this order mirrors marshall.
      value.setStatus((RplReprocessStatus) _status.unmarshall(stream, context));
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      RplLogSummary value = RplLogSummary.class.cast(o);
      if (value.getKey() != null) {
         stream.startNode(Attributes.key.name());
         _key.toXml(value.getKey(), stream, context);
         stream.endNode();
      }
      // A null status is left out. XML holding only a key element reads back with status as a new
      // RplLogSummary has it.
      if (value.getStatus() != null) {
         stream.startNode(Attributes.status.name());
         _status.toXml(value.getStatus(), stream, context);
         stream.endNode();
      }
   }

   @Override
   public RplLogSummary fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      RplLogSummary value = new RplLogSummary();
      // Loops until the parent has no more children, stepping into and back out of each one. Each
      // element present, duplicates included, is handled once.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(RplLogSummary value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
      // valueOf rejects names outside Attributes with IllegalArgumentException. That is caught
      // and reported below with this class's message.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
         case key :
            value.setKey((RfpdKey) _key.fromXml(stream, context));
            result = true;
            break;
         case status :
            value.setStatus((RplReprocessStatus) _status.fromXml(stream, context));
            result = true;
            break;
      }
      } catch (IllegalArgumentException e) {
          // An IllegalArgumentException from the key or status conversion arrives here with
          // attribute set and is rethrown unchanged. Only a failed name lookup falls through to
          // the message below.
          if (attribute != null) {
              throw e;
          }
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RplLogSummary");
      }
      return result;
   }
}
