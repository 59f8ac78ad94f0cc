/*
 * Holds one value of each primitive kind plus a string, an enum, a nested struct, an array of
 * structs and an untyped map, each with a plain getter and setter. Each primitive field has a
 * companion boolean flag that starts true and is cleared by its setter, so a reader can tell a
 * value that was never set from one set to zero or false. The reference-typed fields have no flag
 * and use null for the same purpose.
 */
package selveria.cfmu.cua.domain.test;

import java.util.Map;

/**
 * Domain value, written and read by TestStructMarshaller.
 */
public class TestStruct
{
    /**
     * Reads as false until setBooleanAttribute is called, so check isBooleanAttributeNull before
     * trusting a false.
     */
    private boolean booleanAttribute;
    /**
     * Starts true and only the setter clears it; nothing in this class sets it back to true, so a
     * value once set cannot be marked unset again on the same object.
     */
    private boolean booleanAttributeNull = true;
    private double doubleAttribute;
    private boolean doubleAttributeNull = true;
    private float floatAttribute;
    private boolean floatAttributeNull = true;
    private int intAttribute;
    private boolean intAttributeNull = true;
    private long longAttribute;
    private boolean longAttributeNull = true;
    private short shortAttribute;
    private boolean shortAttributeNull = true;
    private String stringAttribute;
    private TestEnum enumAttribute;
    /**
     * Points to another TestStruct, so values can nest; null means no nested struct.
     */
    private TestStruct structAttribute;
    /**
     * Stored and returned as the same array reference, so element changes made after setting show
     * through the getter.
     */
    private TestStruct[] structArrayAttribute;
    /**
     * Raw Map with no key or value types, so entries of any type can be stored.
     */
    private Map javaAttribute;

    public boolean getBooleanAttribute()
    {
        return booleanAttribute;
    }

    public boolean isBooleanAttributeNull()
    {
        return booleanAttributeNull;
    }

    public void setBooleanAttribute(boolean booleanAttribute)
    {
        this.booleanAttribute = booleanAttribute;
        // Clearing the flag after storing the value is what makes isBooleanAttributeNull report
        // false; every other primitive setter below takes the same two steps.
        booleanAttributeNull = false;
    }

    public double getDoubleAttribute()
    {
        return doubleAttribute;
    }

    public boolean isDoubleAttributeNull()
    {
        return doubleAttributeNull;
    }

    public void setDoubleAttribute(double doubleAttribute)
    {
        this.doubleAttribute = doubleAttribute;
        doubleAttributeNull = false;
    }

    public float getFloatAttribute()
    {
        return floatAttribute;
    }

    public boolean isFloatAttributeNull()
    {
        return floatAttributeNull;
    }

    public void setFloatAttribute(float floatAttribute)
    {
        this.floatAttribute = floatAttribute;
        floatAttributeNull = false;
    }

    public int getIntAttribute()
    {
        return intAttribute;
    }

    public boolean isIntAttributeNull()
    {
        return intAttributeNull;
    }

    public void setIntAttribute(int intAttribute)
    {
        this.intAttribute = intAttribute;
        intAttributeNull = false;
    }

    public long getLongAttribute()
    {
        return longAttribute;
    }

    public boolean isLongAttributeNull()
    {
        return longAttributeNull;
    }

    public void setLongAttribute(long longAttribute)
    {
        this.longAttribute = longAttribute;
        longAttributeNull = false;
    }

    public short getShortAttribute()
    {
        return shortAttribute;
    }

    public boolean isShortAttributeNull()
    {
        return shortAttributeNull;
    }

    public void setShortAttribute(short shortAttribute)
    {
        this.shortAttribute = shortAttribute;
        shortAttributeNull = false;
    }

    public String getStringAttribute()
    {
        return stringAttribute;
    }

    public void setStringAttribute(String stringAttribute)
    {
        this.stringAttribute = stringAttribute;
    }

    public TestEnum getEnumAttribute()
    {
        return enumAttribute;
    }

    public void setEnumAttribute(TestEnum enumAttribute)
    {
        this.enumAttribute = enumAttribute;
    }

    public TestStruct getStructAttribute()
    {
        return structAttribute;
    }

    public void setStructAttribute(TestStruct structAttribute)
    {
        this.structAttribute = structAttribute;
    }

    public TestStruct[] getStructArrayAttribute()
    {
        return structArrayAttribute;
    }

    public void setStructArrayAttribute(TestStruct[] structArrayAttribute)
    {
        this.structArrayAttribute = structArrayAttribute;
    }

    public Map getJavaAttribute()
    {
        return javaAttribute;
    }

    public void setJavaAttribute(Map javaAttribute)
    {
        this.javaAttribute = javaAttribute;
    }
}
