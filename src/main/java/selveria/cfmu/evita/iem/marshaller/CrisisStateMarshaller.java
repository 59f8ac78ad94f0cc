/*
 * Converts CrisisState enum constants to and from two forms: a binary stream, where each constant
 * is written as its ordinal int, and XML, where the constant's name is the text value of the
 * current node. One shared instance exists, built through the private constructor, and the base
 * class is given the enum class.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.CrisisState;

public final class CrisisStateMarshaller extends EnumMarshaller {
  public static final CrisisStateMarshaller instance = new CrisisStateMarshaller ();

  private CrisisStateMarshaller () {
    super ( CrisisState.class);
  }

  @Override
  public CrisisState[] createArray(final int length_) {
    return new CrisisState[length_];
  }

  public void marshallValue(final Object o_, final BinaryMarshaller<?> stream_, final MarshallingContext context_) {
    // The ordinal depends on declaration order, so inserting or reordering constants in
    // CrisisState changes what stored ints mean; for example, the third declared constant is
    // written as 2.
    stream_.writeInt(((CrisisState) (CrisisState.class) .cast(o_)) .ordinal());
  }

  @Override
  public CrisisState unmarshallValue(final BinaryUnmarshaller<?> stream_, final UnmarshallingContext context_) {
    // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
    return CrisisState .values ()[ stream_.readInt ()];
  }

  public void toXml(final Object o_, final XmlMarshaller stream_, final XmlMarshallingContext context_) {
    stream_.setValue ( ((CrisisState.class) .cast(o_)) .name ());
  }

  @Override
  public CrisisState fromXml(final XmlUnmarshaller stream_, final XmlUnmarshallingContext context_) {
    // valueOf needs the exact, case-sensitive constant name and throws IllegalArgumentException
    // for any other text.
    return CrisisState.valueOf ( stream_.getValue ());
  }
}
