/*
 * Converts EffectAircraft enum constants to and from two forms: a binary stream, where each
 * constant is written as its ordinal int, and XML, where the constant's name is the text value of
 * the current node. One shared instance exists, built through the private constructor, and the
 * base class is given the enum class.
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
import selveria.cfmu.evita.iem.EffectAircraft;

public final class EffectAircraftMarshaller extends EnumMarshaller {
  public static final EffectAircraftMarshaller instance = new EffectAircraftMarshaller ();

  private EffectAircraftMarshaller () {
    super ( EffectAircraft.class);
  }

  @Override
  public EffectAircraft[] createArray(final int length_) {
    return new EffectAircraft[length_];
  }

  public void marshallValue(final Object o_, final BinaryMarshaller<?> stream_, final MarshallingContext context_) {
    // The ordinal depends on declaration order, so inserting or reordering constants in
    // EffectAircraft changes what stored ints mean; for example, the second declared constant is
    // written as 1.
    stream_.writeInt(((EffectAircraft) (EffectAircraft.class) .cast(o_)) .ordinal());
  }

  @Override
  public EffectAircraft unmarshallValue(final BinaryUnmarshaller<?> stream_, final UnmarshallingContext context_) {
    // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
    return EffectAircraft .values ()[ stream_.readInt ()];
  }

  public void toXml(final Object o_, final XmlMarshaller stream_, final XmlMarshallingContext context_) {
    stream_.setValue ( ((EffectAircraft.class) .cast(o_)) .name ());
  }

  @Override
  public EffectAircraft fromXml(final XmlUnmarshaller stream_, final XmlUnmarshallingContext context_) {
    // valueOf needs the exact, case-sensitive constant name and throws IllegalArgumentException
    // for any other text.
    return EffectAircraft.valueOf ( stream_.getValue ());
  }
}
