/*
 * Converts DualTimeOfDayExt, a union that holds either a single DualTimeOfDay or a
 * DualTimeOfDayComparison, selected by a DualTimeOfDayExtType discriminant. In binary, the
 * discriminant is written first and then only the branch it selects; the reader decodes the
 * discriminant and uses it to choose which branch marshaller reads the rest. In XML the
 * discriminant is not written separately: the union becomes one child node named after the choice
 * constant, and fromXml recovers the branch from that name. initialise builds the discriminant and
 * both choice marshallers and must run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DualTimeOfDay;
import selveria.cfmu.cua.domain.DualTimeOfDayComparison;
import selveria.cfmu.cua.domain.DualTimeOfDayExt;
import selveria.cfmu.cua.domain.DualTimeOfDayExtType;

public final class DualTimeOfDayExtMarshaller extends UnionMarshaller
{
   public static final DualTimeOfDayExtMarshaller instance = new DualTimeOfDayExtMarshaller(DualTimeOfDayExt.class);

   public EnumTypeMarshaller _discriminant;
   /**
    * Each field is named after the DualTimeOfDayExtType constant whose branch it serializes.
    */
   public ChoiceMarshaller<DualTimeOfDayExtType> _Single;
   public ChoiceMarshaller<DualTimeOfDayExtType> _Comparison;

   protected DualTimeOfDayExtMarshaller(Class<?> type)
   {
      super(type);
   }

   @SuppressWarnings("unchecked")
   protected void initialise()
   {
      _discriminant = new EnumTypeMarshaller(DualTimeOfDayExtTypeMarshaller.instance);
      _Single = new ChoiceMarshaller(DualTimeOfDayMarshaller.instance.getTypeMarshaller());
      _Comparison = new ChoiceMarshaller(DualTimeOfDayComparisonMarshaller.instance.getTypeMarshaller());
   }

   public void marshall(Object o,
                        BinaryMarshaller<?> stream,
                        MarshallingContext context)
   {
      DualTimeOfDayExt value = DualTimeOfDayExt.class.cast(o);
      DualTimeOfDayExtType valueDiscriminant = value.getDiscriminant();

      // A union without a discriminant cannot be written, because the reader needs it to know
      // which branch follows, so this fails before anything reaches the stream.
      if (valueDiscriminant == null)
      {
         throw new MarshallerException("Discriminator selveria.cfmu.cua.domain.DualTimeOfDayExtType is not set in union DualTimeOfDayExt");
      }

      _discriminant.marshall(valueDiscriminant, stream, context);

      // Only the branch named by the discriminant is written; for example, Comparison writes the
      // discriminant followed by the comparison, and nothing is written for single.
      switch (valueDiscriminant)
      {
         case Single:
            _Single.marshall(value.getSingle(), stream, context);
            break;
         case Comparison:
            _Comparison.marshall(value.getComparison(), stream, context);
            break;
      }
   }

   @Override
   public DualTimeOfDayExt unmarshall(BinaryUnmarshaller<?> stream,
                                  UnmarshallingContext context)
   {
      DualTimeOfDayExt value = new DualTimeOfDayExt();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(DualTimeOfDayExt value,
                             BinaryUnmarshaller<?> stream,
                             UnmarshallingContext context)
   {
      DualTimeOfDayExtType discriminant = (DualTimeOfDayExtType)_discriminant.unmarshall(stream, context);

      // This is the same check as on the write side, so a stream whose discriminant decodes to
      // null fails with MarshallerException rather than producing an empty union.
      if (discriminant == null)
      {
         throw new MarshallerException("Discriminator selveria.cfmu.cua.domain.DualTimeOfDayExtType is not set in union DualTimeOfDayExt");
      }

      switch (discriminant)
      {
         case Single:
            value.setSingle((DualTimeOfDay)_Single.unmarshall(stream, context));
            break;
         case Comparison:
            value.setComparison((DualTimeOfDayComparison)_Comparison.unmarshall(stream, context));
            break;
      }
   }

   public void toXml(Object o,
                     XmlMarshaller stream,
                     XmlMarshallingContext context)
   {
      DualTimeOfDayExt value = DualTimeOfDayExt.class.cast(o);

      // There is no null check here: a null discriminant makes the switch throw
      // NullPointerException, so toXml requires the discriminant to be set.
      switch (value.getDiscriminant())
      {
         case Single:
            stream.startNode(DualTimeOfDayExtType.Single.name());
            _Single.toXml(value.getSingle(), stream, context);
            stream.endNode();
            break;
         case Comparison:
            stream.startNode(DualTimeOfDayExtType.Comparison.name());
            _Comparison.toXml(value.getComparison(), stream, context);
            stream.endNode();
            break;
      }
   }

   @Override
   public DualTimeOfDayExt fromXml(XmlUnmarshaller stream,
                               XmlUnmarshallingContext context)
   {
      DualTimeOfDayExt value = new DualTimeOfDayExt();

      // A single moveDown reads only the first child, matching the one node toXml writes for the
      // chosen branch; any further children are not read.
      stream.moveDown();
      choiceFromXml(value, stream, context);
      stream.moveUp();

      return value;
   }

   protected boolean choiceFromXml(DualTimeOfDayExt value,
                                   XmlUnmarshaller stream,
                                   XmlUnmarshallingContext context)
   {
      boolean result = false;
      // An unknown node name throws IllegalArgumentException from valueOf itself, so it never
      // reaches the No choice message below.
      DualTimeOfDayExtType choice = DualTimeOfDayExtType.valueOf(stream.getNodeName());

      switch(choice)
      {
         case Single:
            value.setSingle((DualTimeOfDay)_Single.fromXml(stream, context));
            result = true;
            break;
         case Comparison:
            value.setComparison((DualTimeOfDayComparison)_Comparison.fromXml(stream, context));
            result = true;
            break;
      }

      // Result stays false only for a DualTimeOfDayExtType constant that has no case in the switch
      // above.
      if (!result)
      {
         throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union DualTimeOfDayExt");
      }

      return result;
   }
}
