/*
 * Reads and writes a ColourValue as four optional int channels: red, green, blue and alpha, with
 * no superclass fields in either format. In binary, each channel in that fixed order becomes a
 * boolean presence flag, followed by its int only when present, and unmarshall must read in the
 * same sequence. In XML, each present channel becomes a child node named after its Attributes
 * constant, and reading accepts those nodes in any order. initialise must run before the binary
 * methods, because the four channel fields stay null until then.
 */
package selveria.cfmu.cua.config.editable.common2;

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

public final class ColourValueMarshaller
  extends ClassMarshaller
{
  /**
   * Constant names double as XML node names, so renaming one changes the XML format and decides
   * which nodes valueOf recognises.
   */
  public enum Attributes
  {
    red,
    green,
    blue,
    alpha
  }

  public final static ColourValueMarshaller instance = new ColourValueMarshaller(ColourValue.class, false, true);

  public AttributeMarshaller<Attributes> _red;
  public AttributeMarshaller<Attributes> _green;
  public AttributeMarshaller<Attributes> _blue;
  public AttributeMarshaller<Attributes> _alpha;

  protected ColourValueMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super((Class)type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();

    // All four channels use the shared int marshaller. The XML methods call IntTypeMarshaller
    // directly and never touch these fields.
    _red = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _green = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _blue = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _alpha = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    final ColourValue value = ColourValue.class.cast(o);

    // For example, red 255 with the other channels null writes true, 255, false, false, false, so
    // a missing channel costs only its flag.
    final boolean redNotNull = !value.isRedNull();

    BooleanTypeMarshaller.instance.marshallPrimitive(redNotNull, stream, context);

    if (redNotNull)
    {
      _red.marshall(value.getRed(), stream, context);
    }

    final boolean greenNotNull = !value.isGreenNull();

    BooleanTypeMarshaller.instance.marshallPrimitive(greenNotNull, stream, context);

    if (greenNotNull)
    {
      _green.marshall(value.getGreen(), stream, context);
    }

    final boolean blueNotNull = !value.isBlueNull();

    BooleanTypeMarshaller.instance.marshallPrimitive(blueNotNull, stream, context);

    if (blueNotNull)
    {
      _blue.marshall(value.getBlue(), stream, context);
    }

    final boolean alphaNotNull = !value.isAlphaNull();

    BooleanTypeMarshaller.instance.marshallPrimitive(alphaNotNull, stream, context);

    if (alphaNotNull)
    {
      _alpha.marshall(value.getAlpha(), stream, context);
    }
  }

  @Override
  public ColourValue unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // A channel whose flag reads false gets no setter call, so it keeps whatever value a new
    // ColourValue starts with.
    final ColourValue value = new ColourValue();

    unmarshall(value, stream, context);

    return value;
  }

  protected void unmarshall(ColourValue value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // Reading a flag and skipping its int when false mirrors marshall step for step. One
    // mismatched step shifts every later read.
    final boolean redNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

    if (redNotNull)
    {
      value.setRed(_red.unmarshallInt(stream, context));
    }

    final boolean greenNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

    if (greenNotNull)
    {
      value.setGreen(_green.unmarshallInt(stream, context));
    }

    final boolean blueNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

    if (blueNotNull)
    {
      value.setBlue(_blue.unmarshallInt(stream, context));
    }

    final boolean alphaNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

    if (alphaNotNull)
    {
      value.setAlpha(_alpha.unmarshallInt(stream, context));
    }
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    final ColourValue value = ColourValue.class.cast(o);

    // A null channel writes no node at all, so a colour with only red set produces a single red
    // child.
    if (!value.isRedNull())
    {
      stream.startNode(Attributes.red.name());

      IntTypeMarshaller.instance.toXml(value.getRed(), false, stream, context);

      stream.endNode();
    }

    if (!value.isGreenNull())
    {
      stream.startNode(Attributes.green.name());

      IntTypeMarshaller.instance.toXml(value.getGreen(), false, stream, context);

      stream.endNode();
    }

    if (!value.isBlueNull())
    {
      stream.startNode(Attributes.blue.name());

      IntTypeMarshaller.instance.toXml(value.getBlue(), false, stream, context);

      stream.endNode();
    }

    if (!value.isAlphaNull())
    {
      stream.startNode(Attributes.alpha.name());

      IntTypeMarshaller.instance.toXml(value.getAlpha(), false, stream, context);

      stream.endNode();
    }
  }

  @Override
  public ColourValue fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    final ColourValue value = new ColourValue();

    // Channel nodes may come in any order. An absent node leaves its channel unset, and a repeated
    // node calls its setter again.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();

      attributeFromXml(value, stream, context);

      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(ColourValue value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;

    Attributes attribute = null;
    try
    {
      // An unknown name makes valueOf throw while attribute is still null, so the catch swallows
      // it and the check below raises the No attribute error instead. Once the name has matched,
      // an IllegalArgumentException from reading the int is rethrown.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute)
      {
        case red:
          value.setRed(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case green:
          value.setGreen(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case blue:
          value.setBlue(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case alpha:
          value.setAlpha(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        default:
          break;
      }
    }
    catch (IllegalArgumentException e)
    {
      if (attribute != null)
      {
        throw e;
      }
      // OK
    }

    // With no superclass fallback, every name outside the four channels ends here. For example, a
    // node named gamma fails with No attribute gamma in class ColourValue.
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ColourValue");
    }

    return result;
  }
}
