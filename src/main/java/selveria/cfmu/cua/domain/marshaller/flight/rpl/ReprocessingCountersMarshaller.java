/*
 * Converts ReprocessingCounters objects, which hold six optional int counters, to and from a
 * binary stream and XML. In binary form each counter is written in a fixed order as a boolean
 * presence flag. The flag is followed by the int, through that counter's attribute marshaller,
 * only when the flag is true, and unmarshall reads everything back in the same order. In XML each
 * set counter becomes a child element named after its Attributes constant, and fromXml walks the
 * children and dispatches each one by name through attributeFromXml. initialise must run before
 * the binary methods, because it creates the attribute marshallers they use.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.ReprocessingCounters;

public class ReprocessingCountersMarshaller extends ClassMarshaller
{
   /** Instance of this class for static access */
   public static final ReprocessingCountersMarshaller instance = new ReprocessingCountersMarshaller(ReprocessingCounters.class,false,false);

    /** Constructor */
   protected ReprocessingCountersMarshaller(final Class<?> type, final boolean abstractClass, final boolean finalClass)
   {
      // Hands the described type and its two flags to ClassMarshaller; the shared instance passes
      // ReprocessingCounters.class with both flags false.
      super(type,abstractClass,finalClass);
   }

   /* inherited javadoc */
   @Override
   public void initialise()
   {
      // Runs the superclass set-up first, then creates one int attribute marshaller per counter;
      // these fields stay null until this runs, so a binary marshall or unmarshall before it fails
      // with a NullPointerException.
      super.initialise();
      _invalid = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
      _reprocessed = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
      _totalInSystem = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
      _totalToReprocess = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
      _unchanged = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
      _updated = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
   }

   /* inherited javadoc */
   @Override
   public void marshall(final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context)
   {
      // The cast throws ClassCastException when the object is not a ReprocessingCounters, before
      // anything is written.
      final ReprocessingCounters value = ReprocessingCounters.class.cast(object);
      {
         // Each block writes a presence flag and then the value only when it is present, so an
         // unset counter costs one flag and no int; for example, invalid = 3 with reprocessed
         // unset writes true, 3, false, and then the flags and values of the other four counters.
         final boolean notNull = !value.isInvalidNull();
         BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
         if (notNull)
         {
            _invalid.marshall(value.getInvalid(),stream,context);
         }
      }
      {
         final boolean notNull = !value.isReprocessedNull();
         BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
         if (notNull)
         {
            _reprocessed.marshall(value.getReprocessed(),stream,context);
         }
      }
      {
         final boolean notNull = !value.isTotalInSystemNull();
         BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
         if (notNull)
         {
            _totalInSystem.marshall(value.getTotalInSystem(),stream,context);
         }
      }
      {
         final boolean notNull = !value.isTotalToReprocessNull();
         BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
         if (notNull)
         {
            _totalToReprocess.marshall(value.getTotalToReprocess(),stream,context);
         }
      }
      {
         final boolean notNull = !value.isUnchangedNull();
         BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
         if (notNull)
         {
            _unchanged.marshall(value.getUnchanged(),stream,context);
         }
      }
      {
         // The six blocks run in the same order as the reads in unmarshall; changing the order, or
         // adding a counter on one side only, shifts every later read onto the wrong data.
         final boolean notNull = !value.isUpdatedNull();
         BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
         if (notNull)
         {
            _updated.marshall(value.getUpdated(),stream,context);
         }
      }

   }

   /* inherited javadoc */
   @Override
   public ReprocessingCounters unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
   {
      // A fresh object is filled by the protected overload, which can also fill an instance
      // created by the caller.
      final ReprocessingCounters value = new ReprocessingCounters();
      unmarshall(value,stream,context);
      return value;
   }

   /** Reads the attributes of the given value from the binary stream */
   protected void unmarshall(final ReprocessingCounters value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
   {
      {
         // Reads mirror marshall exactly: the flag decides whether an int follows, and a false
         // flag leaves the counter untouched, so it keeps whatever the new object started with.
         final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
         if (notNull)
         {
            value.setInvalid(_invalid.unmarshallInt(stream,context));
         }
      }
      {
         final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
         if (notNull)
         {
            value.setReprocessed(_reprocessed.unmarshallInt(stream,context));
         }
      }
      {
         final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
         if (notNull)
         {
            value.setTotalInSystem(_totalInSystem.unmarshallInt(stream,context));
         }
      }
      {
         final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
         if (notNull)
         {
            value.setTotalToReprocess(_totalToReprocess.unmarshallInt(stream,context));
         }
      }
      {
         final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
         if (notNull)
         {
            value.setUnchanged(_unchanged.unmarshallInt(stream,context));
         }
      }
      {
         final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
         if (notNull)
         {
            value.setUpdated(_updated.unmarshallInt(stream,context));
         }
      }

   }

   /* inherited javadoc */
   @Override
   public void toXml(final Object object, final XmlMarshaller stream, final XmlMarshallingContext context)
   {
      // Unlike the binary form, no flag is written: an unset counter is simply left out, and a set
      // one becomes an element whose name is the Attributes constant's name, so the invalid
      // counter becomes an element named invalid.
      final ReprocessingCounters value = ReprocessingCounters.class.cast(object);
      {
         if (!value.isInvalidNull())
         {
            stream.startNode(Attributes.invalid.name());
            // The shared IntTypeMarshaller is used directly here rather than the _invalid field,
            // so XML output does not depend on initialise having run.
            IntTypeMarshaller.instance.toXml(value.getInvalid(),false,stream,context);
            stream.endNode();
         }
      }
      {
         if (!value.isReprocessedNull())
         {
            stream.startNode(Attributes.reprocessed.name());
            IntTypeMarshaller.instance.toXml(value.getReprocessed(),false,stream,context);
            stream.endNode();
         }
      }
      {
         if (!value.isTotalInSystemNull())
         {
            stream.startNode(Attributes.totalInSystem.name());
            IntTypeMarshaller.instance.toXml(value.getTotalInSystem(),false,stream,context);
            stream.endNode();
         }
      }
      {
         if (!value.isTotalToReprocessNull())
         {
            stream.startNode(Attributes.totalToReprocess.name());
            IntTypeMarshaller.instance.toXml(value.getTotalToReprocess(),false,stream,context);
            stream.endNode();
         }
      }
      {
         if (!value.isUnchangedNull())
         {
            stream.startNode(Attributes.unchanged.name());
            IntTypeMarshaller.instance.toXml(value.getUnchanged(),false,stream,context);
            stream.endNode();
         }
      }
      {
         if (!value.isUpdatedNull())
         {
            stream.startNode(Attributes.updated.name());
            IntTypeMarshaller.instance.toXml(value.getUpdated(),false,stream,context);
            stream.endNode();
         }
      }

   }

   /* inherited javadoc */
   @Override
   public ReprocessingCounters fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
   {
      // Each child element is handled on its own between moveDown and moveUp, which returns the
      // cursor to the parent so that hasMoreChildren sees the next sibling; children may come in
      // any order, missing ones leave the counter unset, and a repeated one overwrites the earlier
      // value.
      final ReprocessingCounters value = new ReprocessingCounters();
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value,stream,context);
         stream.moveUp();
      }
      return value;
   }

   /** Reads the attribute at the current XML node into the given value; throws if the node is no known attribute */
   protected boolean attributeFromXml(final ReprocessingCounters value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
   {
      // result becomes true only when a case matches, and a false result ends in an exception, so
      // a normal return is always true.
      boolean result = false;
      Attributes attribute = null;
      try
      {
         // valueOf throws IllegalArgumentException for a name that is no Attributes constant;
         // attribute is still null at that point, so the catch swallows it and the exception below
         // reports the node name and class instead.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch(attribute)
         {
            case invalid:
               {
                  value.setInvalid(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                  result = true;
                  break;
               }
            case reprocessed:
               {
                  value.setReprocessed(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                  result = true;
                  break;
               }
            case totalInSystem:
               {
                  value.setTotalInSystem(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                  result = true;
                  break;
               }
            case totalToReprocess:
               {
                  value.setTotalToReprocess(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                  result = true;
                  break;
               }
            case unchanged:
               {
                  value.setUnchanged(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                  result = true;
                  break;
               }
            case updated:
               {
                  value.setUpdated(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                  result = true;
                  break;
               }
         }
      }
      catch(IllegalArgumentException ex) {
         // A non-null attribute means the name was known and the exception came from reading its
         // value, so it is rethrown unchanged rather than reported as an unknown attribute.
         if (attribute != null) {
            throw ex;
         }
      }

      if (!result)
      {
      // A child named foo, for example, gives the message No attribute foo in class
      // ReprocessingCounters.
      throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+ReprocessingCounters.class.getSimpleName());
      }
      return result;
   }

   /** Enumeration of attribute names */
   public enum Attributes
   {
      /** Constant for invalid */
      invalid,
      /** Constant for reprocessed */
      reprocessed,
      /** Constant for totalInSystem */
      totalInSystem,
      /** Constant for totalToReprocess */
      totalToReprocess,
      /** Constant for unchanged */
      unchanged,
      /** Constant for updated */
      updated
   }

   /** Attribute marshaller for attribute invalid */
   @SuppressWarnings("unchecked")
   public AttributeMarshaller<Attributes> _invalid;
   /** Attribute marshaller for attribute reprocessed */
   @SuppressWarnings("unchecked")
   public AttributeMarshaller<Attributes> _reprocessed;
   /** Attribute marshaller for attribute totalInSystem */
   @SuppressWarnings("unchecked")
   public AttributeMarshaller<Attributes> _totalInSystem;
   /** Attribute marshaller for attribute totalToReprocess */
   @SuppressWarnings("unchecked")
   public AttributeMarshaller<Attributes> _totalToReprocess;
   /** Attribute marshaller for attribute unchanged */
   @SuppressWarnings("unchecked")
   public AttributeMarshaller<Attributes> _unchanged;
   /** Attribute marshaller for attribute updated */
   @SuppressWarnings("unchecked")
   public AttributeMarshaller<Attributes> _updated;
}
