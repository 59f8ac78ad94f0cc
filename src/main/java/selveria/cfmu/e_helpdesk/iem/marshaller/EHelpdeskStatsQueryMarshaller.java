/*
 * Converts EHelpdeskStatsQuery objects to and from a binary stream and an XML tree, one attribute
 * at a time. initialise builds one attribute marshaller per field and must run before any other
 * method, because those fields stay null until then. The binary form is a fixed sequence: scope,
 * date, month, year, warningDelay, alarmDelay, aoHours, cfmuHours. Each of the six numeric fields
 * is preceded by a boolean presence flag and is written only when set, and unmarshall reads
 * everything back in exactly that order. The XML form writes one child element per set field,
 * named after its Attributes constant, and fromXml accepts those children in any order.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.EHelpdeskStatsQuery;
import selveria.cfmu.e_helpdesk.iem.StatsMonths;
import selveria.cfmu.e_helpdesk.iem.StatsTimeScope;

/**
 * Marshaller for EHelpdeskStatsQuery
 *
 */
public final class EHelpdeskStatsQueryMarshaller extends ClassMarshaller {

   /** Singleton instance */
   public static final EHelpdeskStatsQueryMarshaller instance = new EHelpdeskStatsQueryMarshaller(EHelpdeskStatsQuery.class, false, true);

   /**
    * The constant names double as XML element names: toXml writes name() and attributeFromXml
    * resolves the name with valueOf. Renaming a constant therefore changes the XML format and
    * makes older documents fail with "No attribute".
    */
   public static enum Attributes {
      scope,
      date,
      month,
      year,
      warningDelay,
      alarmDelay,
      aoHours,
      cfmuHours
   }

   /** Marshaller for attribute scope */
   public AttributeMarshaller<Attributes> _scope;

   /** Marshaller for attribute date */
   public AttributeMarshaller<Attributes> _date;

   /** Marshaller for attribute month */
   public AttributeMarshaller<Attributes> _month;

   /** Marshaller for attribute year */
   public AttributeMarshaller<Attributes> _year;

   /** Marshaller for attribute warningDelay */
   public AttributeMarshaller<Attributes> _warningDelay;

   /** Marshaller for attribute alarmDelay */
   public AttributeMarshaller<Attributes> _alarmDelay;

   /** Marshaller for attribute aoHours */
   public AttributeMarshaller<Attributes> _aoHours;

   /** Marshaller for attribute cfmuHours */
   public AttributeMarshaller<Attributes> _cfmuHours;

   /**
    * Constructor
    * @param type      Concrete class type corresponding to this marshaller
    * @param isAbstract if the represented class is abstract
    * @param isFinal   if the represented class is final
    */
   protected EHelpdeskStatsQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super((Class) type, isAbstract, isFinal);
   }

   /**
    * Initialise the marshaller
    */
   @Override
   public void initialise() {
      super.initialise();
      // Scope and month are enums, each wrapped in an EnumTypeMarshaller around its own type's
      // singleton. The other fields reuse shared primitive marshallers: long for date and the two
      // delays, int for year and the two hour counts.
      _scope = new AttributeMarshaller<>(new EnumTypeMarshaller(StatsTimeScopeMarshaller.instance));
      _date = new AttributeMarshaller<>(LongTypeMarshaller.instance);
      _month = new AttributeMarshaller<>(new EnumTypeMarshaller(StatsMonthsMarshaller.instance));
      _year = new AttributeMarshaller<>(IntTypeMarshaller.instance);
      _warningDelay = new AttributeMarshaller<>(LongTypeMarshaller.instance);
      _alarmDelay = new AttributeMarshaller<>(LongTypeMarshaller.instance);
      _aoHours = new AttributeMarshaller<>(IntTypeMarshaller.instance);
      _cfmuHours = new AttributeMarshaller<>(IntTypeMarshaller.instance);
   }

   /** {@inheritDoc} */
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      EHelpdeskStatsQuery value = EHelpdeskStatsQuery.class.cast(o);
      // Scope and month go straight to their attribute marshallers with no flag in front, while
      // every numeric field below gets one. The protected unmarshall mirrors this exact mix, so
      // adding, removing or reordering a step here needs the same change there.
      _scope.marshall(value.getScope(), stream, context);
      // The flag lets a primitive field be absent. For example, with year unset the stream gets
      // false and no int, and the reader then skips setYear.
      boolean notNull = ! value.isDateNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull)
         _date.marshall(value.getDate(), stream, context);
      _month.marshall(value.getMonth(), stream, context);
      notNull = ! value.isYearNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull)
         _year.marshall(value.getYear(), stream, context);
      notNull = ! value.isWarningDelayNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull)
         _warningDelay.marshall(value.getWarningDelay(), stream, context);
      notNull = ! value.isAlarmDelayNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull)
         _alarmDelay.marshall(value.getAlarmDelay(), stream, context);
      notNull = ! value.isAoHoursNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull)
         _aoHours.marshall(value.getAoHours(), stream, context);
      notNull = ! value.isCfmuHoursNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull)
         _cfmuHours.marshall(value.getCfmuHours(), stream, context);
   }

   /** {@inheritDoc} */
   @Override
   public EHelpdeskStatsQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Builds a fresh instance and fills it through the protected overload, which can also fill
      // an instance created by the caller.
      EHelpdeskStatsQuery value = new EHelpdeskStatsQuery();
      unmarshall(value, stream, context);
      return value;
   }

   /** Reads the attributes of the given value from the binary stream */
   protected void unmarshall(EHelpdeskStatsQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      value.setScope((StatsTimeScope) _scope.unmarshall(stream, context));
      // Each flag is read before its value. When the flag is false the setter is not called, so
      // the field keeps whatever the no-argument constructor gave it.
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (notNull)
         value.setDate(_date.unmarshallLong(stream, context));
      // Scope and month come back as Object and are cast to their enum types. The numeric fields
      // use the typed unmarshallLong and unmarshallInt calls, which feed the setters directly.
      value.setMonth((StatsMonths) _month.unmarshall(stream, context));
      notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (notNull)
         value.setYear(_year.unmarshallInt(stream, context));
      notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (notNull)
         value.setWarningDelay(_warningDelay.unmarshallLong(stream, context));
      notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (notNull)
         value.setAlarmDelay(_alarmDelay.unmarshallLong(stream, context));
      notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (notNull)
         value.setAoHours(_aoHours.unmarshallInt(stream, context));
      notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (notNull)
         value.setCfmuHours(_cfmuHours.unmarshallInt(stream, context));
   }

   /** {@inheritDoc} */
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      EHelpdeskStatsQuery value = EHelpdeskStatsQuery.class.cast(o);
      // An unset field produces no element at all: the enums are tested with a null check and the
      // numerics with their isXxxNull methods. The XML therefore carries no presence flags, and
      // absence shows up as a missing child.
      if (value.getScope() != null) {
         stream.startNode(Attributes.scope.name());
         _scope.toXml(value.getScope(), stream, context);
         stream.endNode();
      }
      if (! value.isDateNull()) {
         stream.startNode(Attributes.date.name());
         // Numeric values bypass their attribute marshallers and go straight to the shared
         // primitive marshaller. attributeFromXml reads them through fromXmlPrimitive with the
         // same false argument, so the two sides must change together.
         LongTypeMarshaller.instance.toXml(value.getDate(), false, stream, context);
         stream.endNode();
      }
      if (value.getMonth() != null) {
         stream.startNode(Attributes.month.name());
         _month.toXml(value.getMonth(), stream, context);
         stream.endNode();
      }
      if (! value.isYearNull()) {
         stream.startNode(Attributes.year.name());
         IntTypeMarshaller.instance.toXml(value.getYear(), false, stream, context);
         stream.endNode();
      }
      if (! value.isWarningDelayNull()) {
         stream.startNode(Attributes.warningDelay.name());
         LongTypeMarshaller.instance.toXml(value.getWarningDelay(), false, stream, context);
         stream.endNode();
      }
      if (! value.isAlarmDelayNull()) {
         stream.startNode(Attributes.alarmDelay.name());
         LongTypeMarshaller.instance.toXml(value.getAlarmDelay(), false, stream, context);
         stream.endNode();
      }
      if (! value.isAoHoursNull()) {
         stream.startNode(Attributes.aoHours.name());
         IntTypeMarshaller.instance.toXml(value.getAoHours(), false, stream, context);
         stream.endNode();
      }
      if (! value.isCfmuHoursNull()) {
         stream.startNode(Attributes.cfmuHours.name());
         IntTypeMarshaller.instance.toXml(value.getCfmuHours(), false, stream, context);
         stream.endNode();
      }
   }

   /** {@inheritDoc} */
   @Override
   public EHelpdeskStatsQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      EHelpdeskStatsQuery value = new EHelpdeskStatsQuery();
      // Each child element is handled by attributeFromXml, with the cursor moved down into it and
      // back up afterwards, so elements may come in any order. A repeated element simply calls the
      // setter again, and the first unknown element aborts the whole read with an exception.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /** Reads the attribute at the current XML node into the given value */
   protected boolean attributeFromXml(EHelpdeskStatsQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // Returns true on every normal exit; a false result never escapes, since it triggers the
      // exception at the end.
      boolean result = false;
      Attributes attribute = null;
      try {
         // valueOf throws IllegalArgumentException for an unknown node name. An
         // IllegalArgumentException raised while reading a known attribute is passed on to the
         // caller.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch(attribute) {
            case scope:
               value.setScope((StatsTimeScope) _scope.fromXml(stream, context));
               result = true;
               break;
            case date:
               value.setDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case month:
               value.setMonth((StatsMonths) _month.fromXml(stream, context));
               result = true;
               break;
            case year:
               value.setYear(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case warningDelay:
               value.setWarningDelay(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case alarmDelay:
               value.setAlarmDelay(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case aoHours:
               value.setAoHours(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case cfmuHours:
               value.setCfmuHours(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
         }
      } catch(IllegalArgumentException e) {
         // Null here means valueOf rejected the name. NumberFormatException is a subclass of
         // IllegalArgumentException, so it also takes the rethrow path when a known value fails to
         // parse.
         if (attribute != null) {
            throw e;
         }
         // Unknown node name; reported below
      }
      // For example, a child named foo leaves result false and ends the read with "No attribute
      // foo in class EHelpdeskStatsQuery".
      if (! result)
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EHelpdeskStatsQuery");
      return result;
   }
}
