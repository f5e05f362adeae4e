// Stand-in for Forge's config spec: no file is read.
package net.minecraftforge.common;

import java.util.List;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public class ForgeConfigSpec {
    public static class Builder {
        public Builder comment(String comment) { return this; }
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return new DoubleValue(defaultValue, min, max);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            return new ConfigValue<>(defaultValue, list -> list.stream().allMatch(elementValidator) ? list : defaultValue);
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }

    public static class ConfigValue<T> {
        private final UnaryOperator<T> corrector;
        private T value;

        ConfigValue(T defaultValue, UnaryOperator<T> corrector) {
            this.value = defaultValue;
            this.corrector = corrector;
        }

        public T get() { return value; }
        /**
         * Corrects on every set; Forge's set stores the value as given, and correction happens
         * when the config is loaded.
         */
        public void set(T value) { this.value = corrector.apply(value); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double defaultValue, double min, double max) {
            super(defaultValue, value -> Math.max(min, Math.min(max, value)));
        }
    }
}
