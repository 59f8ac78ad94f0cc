/*
 * Converts MapSnapshot objects to and from a positional binary stream and an XML form with one
 * child node per attribute. initialise builds one AttributeMarshaller per attribute, and the
 * binary and XML methods all use those fields, so initialise must run before any of them. The
 * binary layout is a presence flag for the server timestamp, then the timestamp only if present,
 * then the legends, entities and removal set in fixed order, and unmarshall reads them back in
 * that same order. fromXml walks the child nodes and passes each to attributeFromXml, which
 * matches the node name to an Attributes constant.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.MapSnapshot;

import java.util.Map;
import java.util.Set;

/**
 * MapSnapshot class marshaller
 */
@SuppressWarnings("all")
public final class MapSnapshotMarshaller extends ClassMarshaller {
   /**
    * Protected constructor.
    */
   protected MapSnapshotMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }
   
   /**
    * MapSnapshot marshaller singleton.
    */
   public final static MapSnapshotMarshaller instance = new MapSnapshotMarshaller(MapSnapshot.class, false, true);

   /**
    * Class instance initialisation.
    */
   @Override
   public void initialise() {
      super.initialise();
      _serverTimestamp = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
      // Legends are a map from a string key to a map from a date-time period to an array of legend
      // entries. One key with two periods gives one outer entry holding two inner entries, each
      // with its own array, and the nested marshallers follow that shape level by level.
      _legendsByCrisisTypeAndPeriod = new AttributeMarshaller<Attributes>(new MapTypeMarshaller(StringTypeMarshaller.instance, new MapTypeMarshaller(DateTimePeriodMarshaller.instance.getTypeMarshaller(), new ArrayTypeMarshaller(MapLegendEntryMarshaller.instance.getTypeMarshaller()))));
      _entitiesByCrisisType = new AttributeMarshaller<Attributes>(new MapTypeMarshaller(StringTypeMarshaller.instance, new ListTypeMarshaller(MapEntityMarshaller.instance.getTypeMarshaller())));
      // Removals are a set whose elements are string arrays, not single strings.
      _entitiesToRemove = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(new ArrayTypeMarshaller(StringTypeMarshaller.instance)));
   }
   
   //
   // Class specific
   //
   
   /**
    * Attribute enumeration.
    */
   public static enum Attributes {
      /**
       * MapSnapshot.serverTimestamp attribute.
       */
      serverTimestamp,
      
      /**
       * MapSnapshot.legendsByCrisisTypeAndPeriod attribute.
       */
      legendsByCrisisTypeAndPeriod,
      
      /**
       * MapSnapshot.entitiesByCrisisType attribute.
       */
      entitiesByCrisisType,
      
      /**
       * MapSnapshot.entitiesToRemove attribute.
       */
      entitiesToRemove
   };
   
   /**
    * MapSnapshot.serverTimestamp attribute.
    */
   public AttributeMarshaller<Attributes> _serverTimestamp;
   
   /**
    * MapSnapshot.legendsByCrisisTypeAndPeriod attribute.
    */
   public AttributeMarshaller<Attributes> _legendsByCrisisTypeAndPeriod;
   
   /**
    * MapSnapshot.entitiesByCrisisType attribute.
    */
   public AttributeMarshaller<Attributes> _entitiesByCrisisType;
   
   /**
    * MapSnapshot.entitiesToRemove attribute.
    */
   public AttributeMarshaller<Attributes> _entitiesToRemove;

   /**
    * Object marshalling.
    */
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
      MapSnapshot value = MapSnapshot.class.cast(object);
      // The timestamp's absence is sent as an explicit boolean ahead of the value, so that
      // unmarshall knows whether a long follows. For a snapshot with no timestamp, only the false
      // flag is written, and the stream goes straight on to the legends.
      boolean notNull = !value.isServerTimestampNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull) {
         _serverTimestamp.marshall(value.getServerTimestamp(), stream, context);
      }
      // The binary form carries no attribute names, so these three writes must stay in the same
      // order as the reads in unmarshall.
      _legendsByCrisisTypeAndPeriod.marshall(value.getLegendsByCrisisTypeAndPeriod(), stream, context);
      _entitiesByCrisisType.marshall(value.getEntitiesByCrisisType(), stream, context);
      _entitiesToRemove.marshall(value.getEntitiesToRemove(), stream, context);
   }

   //
   // UnmarshalObject operations
   //

   /**
    * Object unmarshalling.
    */
   @Override
   public MapSnapshot unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      MapSnapshot value = new MapSnapshot();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * Initialised object unmarshalling.
    */
   protected void unmarshall(MapSnapshot value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      boolean notNull;
      notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (notNull) {
         // When the flag is false, no long is read and the setter is not called, so the timestamp
         // keeps whatever the new MapSnapshot started with.
         value.setServerTimestamp(_serverTimestamp.unmarshallLong(stream, context));
      }
      // The attribute marshallers return untyped objects, so raw Map and Set casts adapt them to
      // the setters; a value of any other type fails here with ClassCastException.
      value.setLegendsByCrisisTypeAndPeriod((Map) _legendsByCrisisTypeAndPeriod.unmarshall(stream, context));
      value.setEntitiesByCrisisType((Map) _entitiesByCrisisType.unmarshall(stream, context));
      value.setEntitiesToRemove((Set) _entitiesToRemove.unmarshall(stream, context));
   }

   //
   // XmlMarshaller operations
   //

   /**
    * Object XML marshalling.
    */
   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
      MapSnapshot value = MapSnapshot.class.cast(object);
      // Absent attributes produce no node at all, so a snapshot holding only a timestamp and a
      // removal set gives exactly two children. The timestamp is written through
      // LongTypeMarshaller directly rather than through _serverTimestamp.
      if (!value.isServerTimestampNull()) {
         stream.startNode(Attributes.serverTimestamp.name());
         LongTypeMarshaller.instance.toXml(value.getServerTimestamp(), false, stream, context);
         stream.endNode();
      }
      if (value.getLegendsByCrisisTypeAndPeriod() != null) {
         stream.startNode(Attributes.legendsByCrisisTypeAndPeriod.name());
         _legendsByCrisisTypeAndPeriod.toXml(value.getLegendsByCrisisTypeAndPeriod(), stream, context);
         stream.endNode();
      }
      if (value.getEntitiesByCrisisType() != null) {
         stream.startNode(Attributes.entitiesByCrisisType.name());
         _entitiesByCrisisType.toXml(value.getEntitiesByCrisisType(), stream, context);
         stream.endNode();
      }
      if (value.getEntitiesToRemove() != null) {
         stream.startNode(Attributes.entitiesToRemove.name());
         _entitiesToRemove.toXml(value.getEntitiesToRemove(), stream, context);
         stream.endNode();
      }
   }

   //
   // XmlUnmarshaller operations
   //

   /**
    * Object XML unmarshalling.
    */
   @Override
   public MapSnapshot fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      MapSnapshot value = new MapSnapshot();
      // Children are read in document order, so attributes may come in any order, and a repeated
      // name calls its setter again. moveDown and moveUp bracket each child so the stream is back
      // at snapshot level before the next check.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /**
    * Attribute XML unmarshalling.
    */
   protected boolean attributeFromXml(MapSnapshot value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // valueOf throws IllegalArgumentException for a name that is not an Attributes constant.
         // At that point attribute is still null, so the catch swallows it and the clearer error
         // below is thrown instead, while a failure inside an attribute parser is rethrown. A node
         // named foo ends with the message No attribute foo in class MapSnapshot.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch(attribute) {
            case serverTimestamp:
               value.setServerTimestamp(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case legendsByCrisisTypeAndPeriod:
               value.setLegendsByCrisisTypeAndPeriod((Map) _legendsByCrisisTypeAndPeriod.fromXml(stream, context));
               result = true;
               break;
            case entitiesByCrisisType:
               value.setEntitiesByCrisisType((Map) _entitiesByCrisisType.fromXml(stream, context));
               result = true;
               break;
            case entitiesToRemove:
               value.setEntitiesToRemove((Set) _entitiesToRemove.fromXml(stream, context));
               result = true;
         }
      }
      catch(IllegalArgumentException e) {
         if (attribute != null) {
            throw e;
         }
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MapSnapshot");
      }
      return result;
   }
}
