/*
 * Converts RplLogDetail objects to and from a binary stream and an XML tree. It handles four
 * fields: a DateTime creation date, a nested RplLogSummary and two Strings. The summary is handed
 * to the type marshaller obtained from RplLogSummaryMarshaller.instance, so that class does its
 * conversion. Binary conversion writes and reads the four fields by position in a fixed order. XML
 * conversion writes a named child per non-null field and reads the children by name in any order.
 * initialise must run before any conversion, because it creates all four attribute marshallers.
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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.rpl.RplLogDetail;
import selveria.cfmu.cua.domain.flight.rpl.RplLogSummary;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshaller for RplLogDetail.
 */
public class RplLogDetailMarshaller extends ClassMarshaller {

   public static final RplLogDetailMarshaller instance = new RplLogDetailMarshaller(RplLogDetail.class, false, false);

   public AttributeMarshaller<Attributes> _creationDate;
   /**
    * This is the one field whose marshaller comes from another marshaller class in this package.
    * Building it in initialise touches RplLogSummaryMarshaller.instance.
    */
   public AttributeMarshaller<Attributes> _summary;
   public AttributeMarshaller<Attributes> _additionalInfo;
   public AttributeMarshaller<Attributes> _id;

   /**
    * The binary layout does not use the declaration order here. That layout is fixed by the order
    * of calls in marshall and unmarshall.
    */
   public enum Attributes {
      creationDate,
      summary,
      additionalInfo,
      id
   }

   protected RplLogDetailMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super((Class<?>) type, isAbstract, isFinal);
   }

   @Override
   public void initialise() {
      // Runs the parent's initialise before creating the field marshallers. additionalInfo and id
      // both use the same StringTypeMarshaller instance.
      super.initialise();
      _creationDate = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _summary = new AttributeMarshaller<Attributes>(RplLogSummaryMarshaller.instance.getTypeMarshaller());
      _additionalInfo = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
   }

   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      RplLogDetail value = RplLogDetail.class.cast(o);
      // The field order on the stream is creationDate, summary, additionalInfo, id. Adding a field
      // means adding it at the same position here and in unmarshall; otherwise the reader assigns
      // values to the wrong fields.
      _creationDate.marshall(value.getCreationDate(), stream, context);
      _summary.marshall(value.getSummary(), stream, context);
      _additionalInfo.marshall(value.getAdditionalInfo(), stream, context);
      _id.marshall(value.getId(), stream, context);
   }

   @Override
   public RplLogDetail unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      RplLogDetail value = new RplLogDetail();
      unmarshall (value, stream, context);
      return value;
   }

   protected void unmarshall(RplLogDetail value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Reads in exactly the order marshall wrote. Each cast assumes its position holds that
      // field's type.
      value.setCreationDate((DateTime) _creationDate.unmarshall(stream, context));
      value.setSummary((RplLogSummary) _summary.unmarshall(stream, context));
      value.setAdditionalInfo((String) _additionalInfo.unmarshall(stream, context));
      value.setId((String) _id.unmarshall(stream, context));
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      RplLogDetail value = RplLogDetail.class.cast(o);
      // Each non-null field becomes an element named by its Attributes constant. For example, a
      // detail with only id set produces a single id element.
      if (value.getCreationDate() != null) {
         stream.startNode(Attributes.creationDate.name());
         _creationDate.toXml(value.getCreationDate(), stream, context);
         stream.endNode();
      }
      if (value.getSummary() != null) {
         stream.startNode(Attributes.summary.name());
         _summary.toXml(value.getSummary(), stream, context);
         stream.endNode();
      }
      if (value.getAdditionalInfo() != null) {
         stream.startNode(Attributes.additionalInfo.name());
         _additionalInfo.toXml(value.getAdditionalInfo(), stream, context);
         stream.endNode();
      }
      if (value.getId() != null) {
         stream.startNode(Attributes.id.name());
         _id.toXml(value.getId(), stream, context);
         stream.endNode();
      }
   }

   @Override
   public RplLogDetail fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      RplLogDetail value = new RplLogDetail();
      // Missing children leave those fields as a new RplLogDetail has them, and repeated children
      // overwrite earlier values.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(RplLogDetail value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
      // Unknown names make valueOf throw IllegalArgumentException, which is swallowed here and
      // rethrown below with this class's message.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
         case creationDate :
            value.setCreationDate((DateTime) _creationDate.fromXml(stream, context));
            result = true;
            break;
         case summary :
            value.setSummary((RplLogSummary) _summary.fromXml(stream, context));
            result = true;
            break;
         case additionalInfo :
            value.setAdditionalInfo((String) _additionalInfo.fromXml(stream, context));
            result = true;
            break;
         case id :
            value.setId((String) _id.fromXml(stream, context));
            result = true;
            break;
      }
      } catch (IllegalArgumentException e) {
          // Only a failed valueOf leaves attribute null. An exception thrown by a field's fromXml
          // after dispatch comes with attribute set and is rethrown unchanged.
          if (attribute != null) {
              throw e;
          }
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RplLogDetail");
      }
      return result;
   }
}
