/*
 * Converts a SpecialHandlingIndicators object, which holds two arrays of enum abbreviations, to
 * and from binary and XML. Each array goes through an ArrayTypeMarshaller whose elements use an
 * EnumTypeMarshaller around the IcaoStsAbbr or EuroStsAbbr singleton. initialise must run first to
 * build these. In binary, icaoStsIndicators is always written before euroStsIndicators and read
 * back in that order. In XML, only non-null arrays become child nodes, and children are matched by
 * name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.flight.shared.EuroStsAbbr;
import selveria.cfmu.cua.domain.flight.shared.IcaoStsAbbr;
import selveria.cfmu.cua.domain.flight.shared.SpecialHandlingIndicators;

/**
 * A Marshaller used to serialise instances of type SpecialHandlingIndicators into binary and XML streams.
 */
public class SpecialHandlingIndicatorsMarshaller
   extends ClassMarshaller
{
   // Static
   //
   public static final SpecialHandlingIndicatorsMarshaller instance =
      new SpecialHandlingIndicatorsMarshaller(SpecialHandlingIndicators.class, false, false);

   /**
    * This enumeration holds all the serialisable attributes of this class.
    */
   public enum Attributes
   {
      /**
       * The constant names are written as XML node names and parsed back with valueOf, so they
       * must stay in step with any stored XML.
       */
      icaoStsIndicators,
      euroStsIndicators
   }
   
   // Fields
   //
   public AttributeMarshaller<Attributes> _icaoStsIndicators;
   /**
    * These fields are null before initialise, and all calls on the singleton share them.
    */
   public AttributeMarshaller<Attributes> _euroStsIndicators;

   // Constructors
   //

   /**
    * @see ClassMarshaller#ClassMarshaller(java.lang.Class,boolean,boolean)
    */
   protected SpecialHandlingIndicatorsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   // Public operations
   //

   // This method overrides ClassMarshaller
   @Override
   public void initialise()
   {
      super.initialise();

      // The array marshaller handles the sequence, and the wrapped EnumTypeMarshaller handles each
      // element through the abbreviation singleton, which must already exist when initialise runs.
      _icaoStsIndicators = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(IcaoStsAbbrMarshaller.instance)));
      _euroStsIndicators = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(EuroStsAbbrMarshaller.instance)));
   }

   // This method overrides ClassMarshaller
   @Override
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      SpecialHandlingIndicators value = SpecialHandlingIndicators.class.cast(o);

      // Write order equals read order in unmarshall. A null array is passed on as it is, not
      // skipped.
      _icaoStsIndicators.marshall(value.getIcaoStsIndicators(), stream, context);
      _euroStsIndicators.marshall(value.getEuroStsIndicators(), stream, context);
   }

   // This method overrides ClassMarshaller
   @Override
   public SpecialHandlingIndicators unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Creates an empty instance and fills it through the protected overload.
      SpecialHandlingIndicators value = new SpecialHandlingIndicators();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(SpecialHandlingIndicators value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // The casts succeed only if the array marshaller returns arrays of the exact element type;
      // an Object[] would throw ClassCastException here.
      value.setIcaoStsIndicators((IcaoStsAbbr[]) _icaoStsIndicators.unmarshall(stream, context));
      value.setEuroStsIndicators((EuroStsAbbr[]) _euroStsIndicators.unmarshall(stream, context));
   }

   // This method overrides ClassMarshaller
   @Override
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      SpecialHandlingIndicators value = SpecialHandlingIndicators.class.cast(o);

      // Only a null array is skipped. An empty, non-null array still writes its node.
      if (value.getIcaoStsIndicators() != null)
      {
         stream.startNode(Attributes.icaoStsIndicators.name());
         _icaoStsIndicators.toXml(value.getIcaoStsIndicators(), stream, context);
         stream.endNode();
      }

      if (value.getEuroStsIndicators() != null)
      {
         stream.startNode(Attributes.euroStsIndicators.name());
         _euroStsIndicators.toXml(value.getEuroStsIndicators(), stream, context);
         stream.endNode();
      }
   }

   // This method overrides ClassMarshaller
   @Override
   public SpecialHandlingIndicators fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      SpecialHandlingIndicators value = new SpecialHandlingIndicators();

      // Children are visited one at a time. Moving down and back up keeps the cursor at the
      // parent, and a repeated child replaces the earlier array.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(SpecialHandlingIndicators value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;

      // This stays null only if valueOf throws, which lets the catch block separate unknown names
      // from decoding errors.
      Attributes attribute = null;
      try
      {
         // An unknown name makes valueOf throw IllegalArgumentException, which is reported as
         // this node.
         attribute = Attributes.valueOf(stream.getNodeName());

         switch (attribute)
         {
            case icaoStsIndicators:
               value.setIcaoStsIndicators((IcaoStsAbbr[]) _icaoStsIndicators.fromXml(stream, context));
               result = true;
               break;
            case euroStsIndicators:
               value.setEuroStsIndicators((EuroStsAbbr[]) _euroStsIndicators.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         // After a successful valueOf, an IllegalArgumentException can only come from decoding the
         // field, so it is rethrown as it is.
         if (attribute != null)
         {
            throw e;
         }
         // Unknown node names are reported below
      }

      // Every constant has a case that sets result, so this fires only for a name valueOf
      // rejected, and the method never returns false.
      if (!result)
      {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SpecialHandlingIndicators");
      }
      return result;
   }

}
