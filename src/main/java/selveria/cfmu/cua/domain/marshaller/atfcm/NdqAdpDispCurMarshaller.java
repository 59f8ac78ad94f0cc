/*
 * Converts NdqAdpDispCur objects to and from a binary stream and an XML tree. Writing in either
 * format is handed entirely to the superclass. Reading builds a fresh NdqAdpDispCur and lets the
 * superclass fill it, so this class adds no fields of its own. XML reading visits each child
 * element and rejects any name the superclass does not claim.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispCur;

public class NdqAdpDispCurMarshaller extends AbstractNdqAdpDispMarshaller {
   public enum Attributes {
      delegate
   }

   /**
    * Shared instance for the concrete NdqAdpDispCur type; the two false flags mark it as neither
    * abstract nor final. The constructor does not call initialise, so that step is left to whoever
    * sets this instance up.
    */
   public static final NdqAdpDispCurMarshaller instance =
         new NdqAdpDispCurMarshaller(NdqAdpDispCur.class, false, false);

   protected NdqAdpDispCurMarshaller(final Class<?> type,
         final boolean isAbstract,
         final boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   @Override
   public void
         initialise() {
      super.initialise();
   }

   @Override
   public void
         marshall(final Object o,
               final BinaryMarshaller<?> stream,
               final MarshallingContext context) {
      super.marshall(o, stream, context);
   }

   @Override
   public NdqAdpDispCur
         unmarshall(final BinaryUnmarshaller<?> stream,
               final UnmarshallingContext context) {
      // A new object is created here and filled by the protected overload, so the fill step can be
      // reused on an instance made elsewhere.
      final NdqAdpDispCur value = new NdqAdpDispCur();
      this.unmarshall(value, stream, context);
      return value;
   }

   protected void
         unmarshall(final NdqAdpDispCur value,
               final BinaryUnmarshaller<?> stream,
               final UnmarshallingContext context) {
      super.unmarshall(value, stream, context);
   }

   @Override
   public void
         toXml(final Object o,
               final XmlMarshaller stream,
               final XmlMarshallingContext context) {
      super.toXml(o, stream, context);
   }

   @Override
   public NdqAdpDispCur
         fromXml(final XmlUnmarshaller stream,
               final XmlUnmarshallingContext context) {
      final NdqAdpDispCur value = new NdqAdpDispCur();
      // Each child element is treated as one attribute, entered with moveDown and left with
      // moveUp. An element with no children yields a default NdqAdpDispCur. The call resolves to
      // the NdqAdpDispCur overload below, because it is the most specific match.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         this.attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean
         attributeFromXml(final NdqAdpDispCur value,
               final XmlUnmarshaller stream,
               final XmlUnmarshallingContext context) {
      // result starts false, so the superclass is always asked. If it does not claim the node, for
      // example a child named foo, the method throws with the message No attribute foo in class
      // NdqAdpDispCur rather than skipping the node.
      boolean result = false;
      if (!result) {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " +
                                            stream.getNodeName() +
                                            " in class NdqAdpDispCur");
      }
      return result;
   }
}
