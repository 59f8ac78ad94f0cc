/*
 * Converts AIXMDatasetsState objects to and from a binary stream and an XML tree, one field at a
 * time, for two groups of four values each (cds and ids): a date string, a change point long, a
 * success flag and a failure reason. initialise builds one attribute marshaller per field, and it
 * must run before the other methods, because those fields are null until then and every
 * marshalling path calls through them. The binary form writes the fields in a fixed order and puts
 * a boolean presence flag ahead of each change point and success value; unmarshall reads them back
 * in that same order. The XML form writes one child node per set field, named after its Attributes
 * constant, and fromXml dispatches each child by that name, so child order does not matter there.
 */
package selveria.cfmu.adr.iem.marshaller;

import selveria.cfmu.adr.iem.AIXMDatasetsState;
import selveria.cfmu.adr.iem.FailureReason;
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

/**
 * AIXMDatasetsState class marshaller
 */
public final class AIXMDatasetsStateMarshaller extends ClassMarshaller
{
   /**
    * The marshaller instance for AIXMDatasetsState class
    */
   public static final AIXMDatasetsStateMarshaller instance =
      new AIXMDatasetsStateMarshaller(AIXMDatasetsState.class, false, true);

   /**
    * The enumeration use to reference the marshallers for the attributes
    */
   public static enum Attributes
   {
      /**
       * The constant names are the XML element names: toXml writes them with name() and
       * attributeFromXml looks them up with valueOf, so renaming a constant changes the XML format
       * and makes older documents unreadable.
       */
      cdsDate,
      cdsChangePoint,
      cdsSuccessful,
      cdsFailureReason,
      idsDate,
      idsChangePoint,
      idsSuccessful,
      idsFailureReason;
   }

   /**
    * Each of these fields stays null until initialise assigns it, and any marshall or unmarshall
    * call made before then fails on it.
    */
   public AttributeMarshaller<Attributes> _cdsDate;
   public AttributeMarshaller<Attributes> _cdsChangePoint;
   public AttributeMarshaller<Attributes> _cdsSuccessful;
   public AttributeMarshaller<Attributes> _cdsFailureReason;
   public AttributeMarshaller<Attributes> _idsDate;
   public AttributeMarshaller<Attributes> _idsChangePoint;
   public AttributeMarshaller<Attributes> _idsSuccessful;
   public AttributeMarshaller<Attributes> _idsFailureReason;

   /**
    * Sole protected constructor
    */
   protected AIXMDatasetsStateMarshaller(final Class<?> type,
                                         final boolean isAbstract,
                                         final boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   /**
    * Initialise
    */
   public void initialise()
   {
      super.initialise();

      _cdsDate = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _cdsChangePoint = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
      _cdsSuccessful = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
      // Failure reasons go through an EnumTypeMarshaller wrapped around FailureReasonMarshaller,
      // and the two failure fields each get their own wrapper instance.
      _cdsFailureReason =
         new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FailureReason>(FailureReasonMarshaller.instance));
      _idsDate = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _idsChangePoint = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
      _idsSuccessful = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
      _idsFailureReason =
         new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FailureReason>(FailureReasonMarshaller.instance));
   }

   /**
    * Marshall
    */
   public void marshall(final Object o,
                        final BinaryMarshaller<?> stream,
                        final MarshallingContext context)
   {
      AIXMDatasetsState value = AIXMDatasetsState.class.cast(o);

      // The date and the failure reason are passed straight to their attribute marshallers with no
      // flag written here, while the change point and success values are guarded by flags from the
      // is...Null checks.
      _cdsDate.marshall(value.getCdsDate(), stream, context);
      // For example, if the cds change point is null, only a false flag is written and the value
      // is skipped; unmarshall then reads false and never calls setCdsChangePoint.
      final boolean notNull0 = !value.isCdsChangePointNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull0, stream, context);
      if (notNull0)
      {
         _cdsChangePoint.marshall(value.getCdsChangePoint(), stream, context);
      }
      final boolean notNull1 = !value.isCdsSuccessfulNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull1, stream, context);
      if (notNull1)
      {
         _cdsSuccessful.marshall(value.getCdsSuccessful(), stream, context);
      }
      _cdsFailureReason.marshall(value.getCdsFailureReason(), stream, context);
      _idsDate.marshall(value.getIdsDate(), stream, context);
      final boolean notNull2 = !value.isIdsChangePointNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull2, stream, context);
      if (notNull2)
      {
         _idsChangePoint.marshall(value.getIdsChangePoint(), stream, context);
      }
      final boolean notNull3 = !value.isIdsSuccessfulNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull3, stream, context);
      if (notNull3)
      {
         _idsSuccessful.marshall(value.getIdsSuccessful(), stream, context);
      }
      _idsFailureReason.marshall(value.getIdsFailureReason(), stream, context);
   }

   /**
    * Unmarshall
    */
   public AIXMDatasetsState unmarshall(final BinaryUnmarshaller<?> stream,
                                       final UnmarshallingContext context)
   {
      // Builds a fresh state and fills it through the overload below, which reads every field from
      // the stream in order.
      AIXMDatasetsState value = new AIXMDatasetsState();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * Unmarshall into the given state
    */
   protected void unmarshall(final AIXMDatasetsState value,
                             final BinaryUnmarshaller<?> stream,
                             final UnmarshallingContext context)
   {
      // The reads must mirror marshall step for step: date, flag, change point, flag, success,
      // failure reason, then the same six steps for ids. A change in one method without the same
      // change in the other makes every later field read the wrong bytes.
      value.setCdsDate((String) _cdsDate.unmarshall(stream, context));
      // When the flag is false the setter is skipped, so the field keeps whatever value the
      // passed-in object already held.
      final boolean notNull0 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (notNull0)
      {
         value.setCdsChangePoint(_cdsChangePoint.unmarshallLong(stream, context));
      }
      final boolean notNull1 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (notNull1)
      {
         value.setCdsSuccessful(_cdsSuccessful.unmarshallBoolean(stream, context));
      }
      value.setCdsFailureReason((FailureReason) _cdsFailureReason.unmarshall(stream, context));
      value.setIdsDate((String) _idsDate.unmarshall(stream, context));
      final boolean notNull2 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (notNull2)
      {
         value.setIdsChangePoint(_idsChangePoint.unmarshallLong(stream, context));
      }
      final boolean notNull3 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (notNull3)
      {
         value.setIdsSuccessful(_idsSuccessful.unmarshallBoolean(stream, context));
      }
      value.setIdsFailureReason((FailureReason) _idsFailureReason.unmarshall(stream, context));
   }

   /**
    * Marshall in XML
    */
   public void toXml(final Object o,
                     final XmlMarshaller stream,
                     final XmlMarshallingContext context)
   {
      AIXMDatasetsState value = AIXMDatasetsState.class.cast(o);

      // A field gets a child element only when it is set. An absent field writes no node, and
      // fromXml then leaves it as the new object holds it.
      if (value.getCdsDate() != null)
      {
         stream.startNode(Attributes.cdsDate.name());
         _cdsDate.toXml(value.getCdsDate(), stream, context);
         stream.endNode();
      }
      if (!value.isCdsChangePointNull())
      {
         stream.startNode(Attributes.cdsChangePoint.name());
         // The change point and success values are written through the shared primitive type
         // marshallers rather than the attribute marshaller fields, and the attribute-marshaller
         // toXml calls in this method take no such boolean argument.
         LongTypeMarshaller.instance.toXml(value.getCdsChangePoint(), false, stream, context);
         stream.endNode();
      }
      if (!value.isCdsSuccessfulNull())
      {
         stream.startNode(Attributes.cdsSuccessful.name());
         BooleanTypeMarshaller.instance.toXml(value.getCdsSuccessful(), false, stream, context);
         stream.endNode();
      }
      if (value.getCdsFailureReason() != null)
      {
         stream.startNode(Attributes.cdsFailureReason.name());
         _cdsFailureReason.toXml(value.getCdsFailureReason(), stream, context);
         stream.endNode();
      }
      if (value.getIdsDate() != null)
      {
         stream.startNode(Attributes.idsDate.name());
         _idsDate.toXml(value.getIdsDate(), stream, context);
         stream.endNode();
      }
      if (!value.isIdsChangePointNull())
      {
         stream.startNode(Attributes.idsChangePoint.name());
         LongTypeMarshaller.instance.toXml(value.getIdsChangePoint(), false, stream, context);
         stream.endNode();
      }
      if (!value.isIdsSuccessfulNull())
      {
         stream.startNode(Attributes.idsSuccessful.name());
         BooleanTypeMarshaller.instance.toXml(value.getIdsSuccessful(), false, stream, context);
         stream.endNode();
      }
      if (value.getIdsFailureReason() != null)
      {
         stream.startNode(Attributes.idsFailureReason.name());
         _idsFailureReason.toXml(value.getIdsFailureReason(), stream, context);
         stream.endNode();
      }
   }

   /**
    * Unmarshall from XML
    */
   public AIXMDatasetsState fromXml(final XmlUnmarshaller stream,
                                    final XmlUnmarshallingContext context)
   {
      // The loop accepts the children in any order. Each moveDown is paired with a moveUp so the
      // stream returns to the parent level before the next child. If a name appears twice, its
      // setter runs twice and the later value wins.
      AIXMDatasetsState value = new AIXMDatasetsState();

      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /**
    * Unmarshall an element attribute value from XML
    */
   protected boolean attributeFromXml(final AIXMDatasetsState value,
                                      final XmlUnmarshaller stream,
                                      final XmlUnmarshallingContext context)
   {
      // result becomes true in every switch case. It stays false only when the name lookup below
      // throws.
      boolean result = false;
      Attributes attribute = null;
      try
      {
         // valueOf throws IllegalArgumentException for a node name that matches no constant, and
         // attribute is then still null when the catch block runs.
         attribute = Attributes.valueOf(stream.getNodeName());
         // Every Attributes constant has a case here, so any name that resolves is handled and
         // sets result.
         switch (attribute)
         {
            case cdsDate :
               value.setCdsDate((String) _cdsDate.fromXml(stream, context));
               result = true;
               break;
            case cdsChangePoint :
               value.setCdsChangePoint(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case cdsSuccessful :
               value.setCdsSuccessful(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case cdsFailureReason :
               value.setCdsFailureReason((FailureReason) _cdsFailureReason.fromXml(stream, context));
               result = true;
               break;
            case idsDate :
               value.setIdsDate((String) _idsDate.fromXml(stream, context));
               result = true;
               break;
            case idsChangePoint :
               value.setIdsChangePoint(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case idsSuccessful :
               value.setIdsSuccessful(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case idsFailureReason :
               value.setIdsFailureReason((FailureReason) _idsFailureReason.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         if (attribute != null)
         {
            throw e;
         }
      }
      // An IllegalArgumentException from the name lookup ends up here. It is replaced by this
      // exception naming the element, so true is the only value this method ever returns. One
      // raised while reading a value is passed on to the caller.
      if (!result)
      {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AIXMDatasetsState");
      }
      return result;
   }
}
