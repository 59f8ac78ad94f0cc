/*
 * Converts EntityQuery objects to and from a binary stream and an XML tree. crisisId, type and
 * state go through their attribute marshallers directly, while latestVersionOnly and
 * publishedOrUnpublishedSince are guarded by the query's isNull checks. In binary each guarded
 * property is preceded by a boolean presence flag, and in XML an unset one has no node. Reading
 * mirrors writing field for field in one fixed order, and XML children are matched by name in any
 * order. The attribute fields stay null until initialise runs.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.EntityQuery;
import selveria.cfmu.evita.iem.EntityState;
import selveria.cfmu.evita.iem.EntityType;

/**
 * Marshaller class for {@link EntityQuery} class.
 */
final public class EntityQueryMarshaller extends ClassMarshaller
{
   /**
    * Unique instance of this marshaller.
    */
   final public static EntityQueryMarshaller instance = new EntityQueryMarshaller(EntityQuery.class, false, true);
   /**
    * Constant names are the XML child node names, matched by Attributes.valueOf when reading, so
    * renaming one changes the XML format.
    */
   public enum Attributes
   {
      crisisId,
      type,
      latestVersionOnly,
      state,
      publishedOrUnpublishedSince,
      ;
   }

   public AttributeMarshaller<Attributes> _crisisId;
   public AttributeMarshaller<Attributes> _type;
   public AttributeMarshaller<Attributes> _latestVersionOnly;
   public AttributeMarshaller<Attributes> _state;
   public AttributeMarshaller<Attributes> _publishedOrUnpublishedSince;

   protected EntityQueryMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   @Override
   public void initialise()
   {
      super.initialise();
      _crisisId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      // Enum-valued properties wrap their enum marshaller in EnumTypeMarshaller; the boolean and
      // long properties use the primitive type marshallers.
      _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EntityTypeMarshaller.instance));
      _latestVersionOnly = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
      _state = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EntityStateMarshaller.instance));
      _publishedOrUnpublishedSince = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
      
   }
   
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Throws ClassCastException if object is not an EntityQuery.
      final EntityQuery value = EntityQuery.class.cast(object);
      _crisisId.marshall(value.getCrisisId(), stream, context);
      _type.marshall(value.getType(), stream, context);
      // A guarded property is written as a primitive boolean flag, then the value only when the
      // flag is true; a query with latestVersionOnly unset writes just false here and nothing more
      // for that property.
      final boolean latestVersionOnly_NotNull = !value.isLatestVersionOnlyNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(latestVersionOnly_NotNull, stream, context);
      if (latestVersionOnly_NotNull)
      {
         _latestVersionOnly.marshall(value.getLatestVersionOnly(), stream, context);
      }
      // state carries no presence flag and is always passed to its attribute marshaller, like
      // crisisId and type.
      _state.marshall(value.getState(), stream, context);
      final boolean publishedOrUnpublishedSince_NotNull = !value.isPublishedOrUnpublishedSinceNull();
      // Same flag-then-value layout as latestVersionOnly, for the long timestamp-like property.
      BooleanTypeMarshaller.instance.marshallPrimitive(publishedOrUnpublishedSince_NotNull, stream, context);
      if (publishedOrUnpublishedSince_NotNull)
      {
         _publishedOrUnpublishedSince.marshall(value.getPublishedOrUnpublishedSince(), stream, context);
      }
      
   }

   public EntityQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Creates an empty query and fills it through the protected overload, which reads in exactly
      // the order marshall writes.
      final EntityQuery value = new EntityQuery();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(EntityQuery _value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      _value.setCrisisId ((String)_crisisId.unmarshall(stream, context));
      _value.setType ((EntityType)_type.unmarshall(stream, context));
      // This flag must be read at the same point marshall wrote it; when it is false
      // setLatestVersionOnly is not called and no value bytes are consumed.
      final boolean latestVersionOnly_NotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (latestVersionOnly_NotNull)
      {
         // unmarshallBoolean is used here instead of unmarshall, so no cast is applied as for the
         // object-valued properties.
         _value.setLatestVersionOnly (_latestVersionOnly.unmarshallBoolean(stream, context));
      }
      _value.setState ((EntityState)_state.unmarshall(stream, context));
      // Same flag check for the long property; a false flag leaves the setter uncalled.
      final boolean publishedOrUnpublishedSince_NotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (publishedOrUnpublishedSince_NotNull)
      {
         _value.setPublishedOrUnpublishedSince (_publishedOrUnpublishedSince.unmarshallLong(stream, context));
      }
   }

   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
   {
      final EntityQuery value = EntityQuery.class.cast(object);
      if (value.getCrisisId() != null)
      {
         stream.startNode(Attributes.crisisId.name());
         _crisisId.toXml(value.getCrisisId(), stream, context);
         stream.endNode();
      }
      if (value.getType() != null)
      {
         stream.startNode(Attributes.type.name());
         _type.toXml(value.getType(), stream, context);
         stream.endNode();
      }
      // Presence is decided by isLatestVersionOnlyNull rather than a null comparison, and the
      // value is written through BooleanTypeMarshaller directly instead of _latestVersionOnly.
      if (!value.isLatestVersionOnlyNull())
      {
         stream.startNode(Attributes.latestVersionOnly.name());
         BooleanTypeMarshaller.instance.toXml(value.getLatestVersionOnly(), false, stream, context);
         stream.endNode();
      }
      if (value.getState() != null)
      {
         stream.startNode(Attributes.state.name());
         _state.toXml(value.getState(), stream, context);
         stream.endNode();
      }
      if (!value.isPublishedOrUnpublishedSinceNull())
      {
         stream.startNode(Attributes.publishedOrUnpublishedSince.name());
         // Written through LongTypeMarshaller directly, matching the fromXmlPrimitive call that
         // reads it back.
         LongTypeMarshaller.instance.toXml(value.getPublishedOrUnpublishedSince(), false, stream, context);
         stream.endNode();
      }
   }

   public EntityQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      final EntityQuery _value = new EntityQuery();
      // Each child is read between moveDown and moveUp so the reader returns to the query node; a
      // repeated name overwrites the earlier value.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(_value, stream, context);
         stream.moveUp();
      }
      return _value;
   }

   protected boolean attributeFromXml(EntityQuery _value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean _result = false;
      Attributes attribute = null;
      try
      {
         // For an unknown name such as "owner", valueOf throws while attribute is still null; the
         // catch swallows it and the check below throws "No attribute owner in class EntityQuery".
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case crisisId:
               _value.setCrisisId ((String)_crisisId.fromXml(stream, context));
               _result = true;
               break;
            case type:
               _value.setType ((EntityType)_type.fromXml(stream, context));
               _result = true;
               break;
            case latestVersionOnly:
               // Read through the type marshaller's primitive method, the counterpart of the
               // direct toXml call used when writing.
               _value.setLatestVersionOnly (BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               _result = true;
               break;
            case state:
               _value.setState ((EntityState)_state.fromXml(stream, context));
               _result = true;
               break;
            case publishedOrUnpublishedSince:
               _value.setPublishedOrUnpublishedSince (LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               _result = true;
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         // A non-null attribute means the failure came from a property's own parsing, so it is
         // rethrown unchanged.
         if (attribute != null)
         {
            throw e;
         }
      }
      // All five constants have cases, so this fires only for an unrecognised node name and the
      // method otherwise returns true.
      if (!_result)
      {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EntityQuery");
      }
      return _result;
   }
}
